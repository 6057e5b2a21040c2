/*
 * Dagger AndroidInjector for CreditRecordFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.CreditRecordFragment;

import dagger.android.AndroidInjector;

public interface CreditRecordProvider extends AndroidInjector<CreditRecordFragment> {
    abstract class Builder extends AndroidInjector.Builder<CreditRecordFragment> {}
}
