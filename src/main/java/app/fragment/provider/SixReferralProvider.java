/*
 * Dagger AndroidInjector for the version.six Referral type, with its creating Builder.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.version.six.Referral;

import dagger.android.AndroidInjector;

public interface SixReferralProvider extends AndroidInjector<Referral> {
    abstract class Builder extends AndroidInjector.Builder<Referral> {}
}
