/*
 * Dagger AndroidInjector for CurriculumFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.CurriculumFragment;

import dagger.android.AndroidInjector;

public interface CurriculumProvider extends AndroidInjector<CurriculumFragment> {
    abstract class Builder extends AndroidInjector.Builder<CurriculumFragment> {}
}
