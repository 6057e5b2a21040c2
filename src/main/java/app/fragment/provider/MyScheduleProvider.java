/*
 * Dagger AndroidInjector for MyScheduleFragment, with the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.version.six.MyScheduleFragment;

import dagger.android.AndroidInjector;

public interface MyScheduleProvider extends AndroidInjector<MyScheduleFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyScheduleFragment> {}
}
