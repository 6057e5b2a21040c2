/*
 * Dagger AndroidInjector for NewScheduleFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.version.six.NewScheduleFragment;

import dagger.android.AndroidInjector;

public interface NewScheduleProvider extends AndroidInjector<NewScheduleFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewScheduleFragment> {}
}
