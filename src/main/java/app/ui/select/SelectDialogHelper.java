package app.ui.select;

import androidx.fragment.app.FragmentManager;
import com.lorvitix.classoverparent.bean.Subject;
import com.lorvitix.classoverparent.dialog.HomeSelectDialog;

import java.util.ArrayList;

/**
 * Builds a HomeSelectDialog and passes it to show with the given manager and an empty tag.
 */
public class SelectDialogHelper {
    public static HomeSelectDialog showSubjectDialog(FragmentManager manager, ArrayList<Subject> subjects, HomeSelectDialog.OnFilterChangedListener callback) {
        HomeSelectDialog homeSelectDialog = new HomeSelectDialog();
        homeSelectDialog.setSubjects(subjects);
        homeSelectDialog.setCallback(callback);
        // Any exception from show is printed and swallowed; the dialog is returned either way, so
        // callers cannot tell whether show succeeded.
        try {
            homeSelectDialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homeSelectDialog;
    }

    /**
     * Same as showSubjectDialog, but also preloads time type, hour range, ages, subject IDs and
     * date before show.
     */
    public static HomeSelectDialog showSubjectSelectDialog(FragmentManager manager, ArrayList<Subject> subjects, int timeType,
                                                           int startHour, int endHour, String ages, String subjectIds,
                                                           String date, HomeSelectDialog.OnFilterChangedListener callback) {
        HomeSelectDialog homeSelectDialog = new HomeSelectDialog();
        homeSelectDialog.setSubjects(subjects);
        homeSelectDialog.setCallback(callback);
        homeSelectDialog.setTimeType(timeType);
        homeSelectDialog.setStartHour(startHour);
        homeSelectDialog.setEndHour(endHour);
        homeSelectDialog.setSelectedAges(ages);
        homeSelectDialog.setSelectedSubjectIds(subjectIds);
        homeSelectDialog.setDate(date);
        try {
            homeSelectDialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homeSelectDialog;
    }

}
