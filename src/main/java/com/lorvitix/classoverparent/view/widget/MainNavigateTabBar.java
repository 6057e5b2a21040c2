package com.lorvitix.classoverparent.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvitix.classoverparent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar that hosts the home screen's fragments. It holds the fragment container (id
 * fragment_holder) above a row of tabs, each an icon over a title. Tapping a tab shows its
 * fragment, created on first use under its class name as tag, and hides the others. The host
 * must be a FragmentActivity.
 */
public class MainNavigateTabBar extends LinearLayout {

    /**
     * A tab's icon when selected, its icon otherwise, and its title.
     */
    public static class TabParam {
        public int iconSelectedResId;
        public int iconResId;
        public String title;

        public TabParam(int iconSelectedResId, int iconResId, String title) {
            this.iconSelectedResId = iconSelectedResId;
            this.iconResId = iconResId;
            this.title = title;
        }
    }

    public final FrameLayout container;
    public final LinearLayout tabRow;
    public final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    public final List<TabParam> tabParams = new ArrayList<>();

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(R.id.fragment_holder);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Tabs appear in the order added.
     */
    public void addTab(Class<? extends Fragment> fragmentClass, TabParam param) {
        final int index = fragmentClasses.size();
        fragmentClasses.add(fragmentClass);
        tabParams.add(param);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, padding, 0, padding);
        tab.addView(new ImageView(getContext()));
        TextView title = new TextView(getContext());
        title.setText(param.title);
        title.setTextSize(12);
        tab.addView(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTab(index);
            }
        });
        tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        showTabState(index, false);
    }

    public void setDefaultSelectedTab(int index) {
        setSelectedTab(index);
    }

    /**
     * Shows the tab's fragment and hides the other tabs' fragments. A fragment already in the
     * manager under its tag (one restored with the activity) is reused.
     */
    public void setSelectedTab(int index) {
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            String tag = fragmentClasses.get(i).getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (i == index) {
                if (fragment == null) {
                    fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tag);
                    transaction.add(container.getId(), fragment, tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            showTabState(i, i == index);
        }
        transaction.commit();
    }

    public void showTabState(int index, boolean selected) {
        LinearLayout tab = (LinearLayout) tabRow.getChildAt(index);
        TabParam param = tabParams.get(index);
        ((ImageView) tab.getChildAt(0)).setImageResource(selected ? param.iconSelectedResId : param.iconResId);
        ((TextView) tab.getChildAt(1)).setTextColor(
                ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.color_999999));
    }
}
