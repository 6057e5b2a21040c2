/*
 * Dagger AndroidInjector for LessonPublicFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.LessonPublicFragment;

import dagger.android.AndroidInjector;

public interface LessonPublicProvider extends AndroidInjector<LessonPublicFragment> {
    abstract class Builder extends AndroidInjector.Builder<LessonPublicFragment> {}
}
