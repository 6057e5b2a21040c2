/*
 * Stand-in for dagger-android-support (dagger.android.support.HasSupportFragmentInjector): the
 * served 2.22 artifact is built on the old support library; this one names androidx Fragments.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
