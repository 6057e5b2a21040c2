/*
 * Dagger AndroidInjector for NewReferralFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.NewReferralFragment;

import dagger.android.AndroidInjector;

public interface NewReferralProvider extends AndroidInjector<NewReferralFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewReferralFragment> {}
}
