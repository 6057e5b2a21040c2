/*
 * Dagger AndroidInjector for NewLessonsFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.NewLessonsFragment;

import dagger.android.AndroidInjector;

public interface NewLessonsProvider extends AndroidInjector<NewLessonsFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewLessonsFragment> {}
}
