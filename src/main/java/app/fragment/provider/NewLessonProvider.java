/*
 * Dagger AndroidInjector for NewLessonFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.NewLessonFragment;

import dagger.android.AndroidInjector;

public interface NewLessonProvider extends AndroidInjector<NewLessonFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewLessonFragment> {}
}
