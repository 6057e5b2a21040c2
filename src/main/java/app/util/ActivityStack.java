/*
 * Process-wide registry of activities. Activities are added and removed by reference, and
 * finishAll asks each one still registered to finish.
 */
package app.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ActivityStack {
    public static ActivityStack instance = null;
    public Set<Activity> activities;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            // Created lazily on the first push; the HashSet ignores an activity pushed twice.
            activities = new HashSet<>();
        }
        activities.add(activity);
    }

    public void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    public void finishAll() {
        if (activities != null) {
            synchronized (activities) {
                // Finishing does not clear the set; entries leave it only through remove.
                for (Activity activity : activities) {
                    activity.finish();
                }
            }
        }
    }
}
