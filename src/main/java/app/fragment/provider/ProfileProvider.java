/*
 * Dagger AndroidInjector for ProfileFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileProvider extends AndroidInjector<ProfileFragment> {
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
}
