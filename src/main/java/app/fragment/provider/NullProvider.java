/*
 * Dagger AndroidInjector for NullFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.NullFragment;

import dagger.android.AndroidInjector;

public interface NullProvider extends AndroidInjector<NullFragment> {
    abstract class Builder extends AndroidInjector.Builder<NullFragment> {}
}
