/*
 * Dagger AndroidInjector for CompletedLessonsFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.version.six.CompletedLessonsFragment;

import dagger.android.AndroidInjector;

public interface CompletedLessonsProvider extends AndroidInjector<CompletedLessonsFragment> {
    abstract class Builder extends AndroidInjector.Builder<CompletedLessonsFragment> {}
}
