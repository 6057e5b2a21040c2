/*
 * Declares the single injection target: inject fills in a MyApplication instance.
 */
package app.di;

import com.lorvitix.classoverparent.app.MyApplication;

public interface AppComponent {

    void inject(MyApplication application);
}
