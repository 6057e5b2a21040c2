/*
 * Dagger AndroidInjector for CoursePublicFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.CoursePublicFragment;

import dagger.android.AndroidInjector;

public interface CoursePublicProvider extends AndroidInjector<CoursePublicFragment> {
    abstract class Builder extends AndroidInjector.Builder<CoursePublicFragment> {}
}
