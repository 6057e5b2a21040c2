/*
 * Dagger AndroidInjector for ReferralFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.ReferralFragment;

import dagger.android.AndroidInjector;

public interface ReferralProvider extends AndroidInjector<ReferralFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReferralFragment> {}
}
