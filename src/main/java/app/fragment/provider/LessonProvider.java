/*
 * Dagger AndroidInjector for LessonFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.LessonFragment;

import dagger.android.AndroidInjector;

public interface LessonProvider extends AndroidInjector<LessonFragment> {
    abstract class Builder extends AndroidInjector.Builder<LessonFragment> {}
}
