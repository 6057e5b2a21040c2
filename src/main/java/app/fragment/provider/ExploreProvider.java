/*
 * Dagger AndroidInjector for ExploreFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.ExploreFragment;

import dagger.android.AndroidInjector;

public interface ExploreProvider extends AndroidInjector<ExploreFragment> {
    abstract class Builder extends AndroidInjector.Builder<ExploreFragment> {}
}
