/*
 * Dagger AndroidInjector for CourseFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.CourseFragment;

import dagger.android.AndroidInjector;

public interface CourseProvider extends AndroidInjector<CourseFragment> {
    abstract class Builder extends AndroidInjector.Builder<CourseFragment> {}
}
