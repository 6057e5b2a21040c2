/*
 * Dagger AndroidInjector for RechargeRecordFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.RechargeRecordFragment;

import dagger.android.AndroidInjector;

public interface RechargeRecordProvider extends AndroidInjector<RechargeRecordFragment> {
    abstract class Builder extends AndroidInjector.Builder<RechargeRecordFragment> {}
}
