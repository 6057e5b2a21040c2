/*
 * Base fragment that inflates its layout only once and reuses that root when the view is
 * recreated. It binds views with ButterKnife, then calls the subclass hooks initView, initData and
 * initListener in that order, and onDestroyView releases the binding. Child fragments are shown
 * one at a time in a container. addChildFragment reuses a child found by tag or creates one by
 * reflection. hideOtherFragments hides every other child in the same transaction, which is
 * committed once.
 */
package app.base.fragment;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvitix.classoverparent.base.activity.BaseActivity;

import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only when the attaching activity is a BaseActivity; otherwise it is left unchanged, so
     * it can be null.
     */
    public BaseActivity baseActivity;
    public Unbinder unbinder;
    public ViewGroup rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call, so the same view tree and any state set on it survive
        // the fragment's view being destroyed and recreated.
        if (this.rootView == null) {
            this.rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
        // A reused root may still hang under the old container, and Android throws when a view
        // that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) this.rootView.getParent();
        if (parent != null) {
            parent.removeView(this.rootView);
        }
        // Binding runs on every call, even with a reused root, so each unbind in onDestroyView
        // pairs with the bind made here.
        this.unbinder = ButterKnife.bind(this, this.rootView);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // The hooks run after binding, so bound fields are ready inside initView; with a reused
        // root all three hooks run again on each recreation.
        initView(this.rootView);
        initData();
        initListener();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips null and Unbinder.EMPTY; the field is then cleared, so a second call does nothing.
        if (!(this.unbinder == null || this.unbinder == Unbinder.EMPTY)) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    public abstract int getLayoutId();

    public abstract void initListener();

    public abstract void initView(View view);

    public abstract void initData();

    public void setStatusBarColor(Activity activity, boolean lightStatusBar, int color) {
        // The light status bar flag exists from API 23 on; on older levels the window is left
        // untouched.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getActivity().getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
            // setSystemUiVisibility replaces all system UI flags, so passing 0 clears any other
            // flags as well, not only the light one.
            window.getDecorView().setSystemUiVisibility(lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }

    public androidx.fragment.app.FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /**
     * Example: if the child tagged "home" is added but hidden, it is shown and every other child
     * is hidden. If it is added and already visible, the committed transaction is empty.
     */
    public void addChildFragment(Class<? extends BaseMvpFragment> clazz, int rootId, String tag) {
        FragmentTransaction transaction = getChildManager().beginTransaction();
        Fragment foundFragment = null;
        Log.e("TAG", "addFragment: " + tag);
        foundFragment = getChildManager().findFragmentByTag(tag);

        if (foundFragment != null) {
            if (foundFragment.isAdded()) {
                if (foundFragment.isHidden()) {
                    transaction.show(foundFragment);
                    hideOtherFragments(transaction, foundFragment);
                }
            } else {
                transaction.add(rootId, foundFragment);
                hideOtherFragments(transaction, foundFragment);
            }
        } else {
            // Needs a public no-argument constructor. If reflection fails, the error is printed,
            // nothing is added and an empty transaction is committed.
            try {
                foundFragment = clazz.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            }
            if (foundFragment != null) {
                transaction.add(rootId, foundFragment, tag);
                hideOtherFragments(transaction, foundFragment);
            }
        }
        // commit() runs asynchronously and throws if the host state has already been saved, so
        // callers must use this before onSaveInstanceState.
        transaction.commit();
    }

    /**
     * Walks every child the manager holds, including ones already hidden, and skips the target by
     * identity.
     */
    public final void hideOtherFragments(FragmentTransaction transaction, Fragment foundFragment) {
        for (Fragment fragment : getChildManager().getFragments()) {
            if (fragment != foundFragment) {
                transaction.hide(fragment);
            }
        }
    }


}
