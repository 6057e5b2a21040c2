/*
 * Dagger AndroidInjector for ScheduleFragment, plus the Builder Dagger uses to create it.
 */
package app.fragment.provider;

import com.lorvitix.classoverparent.fragment.ScheduleFragment;

import dagger.android.AndroidInjector;

public interface ScheduleProvider extends AndroidInjector<ScheduleFragment> {
    abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {}
}
