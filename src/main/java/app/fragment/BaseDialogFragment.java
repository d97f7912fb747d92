/*
 * Base for dialog fragments that inflate the layout from getLayoutRes and keep the host activity,
 * root view, window and window size in fields for subclasses. Lifecycle callbacks fill these
 * fields in order. onAttach stores the activity, onCreate calls a(0, R.style.MyDialog) and
 * onCreateView stores the inflated root. onViewCreated runs the optional immersion bar setup and
 * then initViews, initData and setListeners. Last, onStart takes the dialog's window, turns off
 * cancel on outside touch and reads the window size. Each getter passes the field's name to
 * Intrinsics.k while that field is still null, so call a getter only after the step that sets its
 * field.
 */
package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.gyf.immersionbar.ImmersionBar;
import com.quadeto.msgvision.R;

import java.util.HashMap;

import ae.NotNull;
import ae.Nullable;
import d1.b;
import util.ScreenUtil;
import yb.Intrinsics;

public abstract class BaseDialogFragment extends b {
    public HashMap _$_findViewCache;
    public Activity mActivity;
    public View mRootView;
    /**
     * Width and height from ScreenUtil.getWindowSize, or {-1, -1} when that returns null; set in
     * onStart and read again on configuration change.
     */
    public int[] mWidthAndHeight;
    public Window mWindow;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * A miss searches getView() and stores the result; while there is no view, null comes back and
     * nothing is cached.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @NotNull
    public final Activity getHostActivity() {
        Activity activity = this.mActivity;
        if (activity == null) {
            Intrinsics.k("mActivity");
        }
        return activity;
    }

    @NotNull
    public final View getRootView() {
        View view = this.mRootView;
        if (view == null) {
            Intrinsics.k("mRootView");
        }
        return view;
    }

    @NotNull
    public final Window getWindow() {
        Window window = this.mWindow;
        if (window == null) {
            Intrinsics.k("mWindow");
        }
        return window;
    }

    @NotNull
    public final int[] getWidthAndHeight() {
        int[] iArr = this.mWidthAndHeight;
        if (iArr == null) {
            Intrinsics.k("mWidthAndHeight");
        }
        return iArr;
    }

    public final void setActivity(@NotNull Activity activity) {
        Intrinsics.f(activity, "<set-?>");
        this.mActivity = activity;
    }

    public final void setRootView(@NotNull View view) {
        Intrinsics.f(view, "<set-?>");
        this.mRootView = view;
    }

    public final void setWidthAndHeight(@NotNull int[] iArr) {
        Intrinsics.f(iArr, "<set-?>");
        this.mWidthAndHeight = iArr;
    }

    public final void setWindow(@NotNull Window window) {
        Intrinsics.f(window, "<set-?>");
        this.mWindow = window;
    }

    /**
     * A subclass that returns false skips initImmersionBar in onViewCreated.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * These three hooks have empty bodies here; onViewCreated calls them in this order, after the
     * root view exists.
     */
    public void initViews() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.f(context, "context");
        super.onAttach(context);
        // The cast requires the attaching context to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        Intrinsics.f(activity, "<set-?>");
        this.mActivity = activity;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration configuration) {
        Intrinsics.f(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // The size is read again because a configuration change can resize the window; the {-1,
        // -1} fallback keeps the field non-null.
        int[] windowSize = ScreenUtil.INSTANCE.getWindowSize(this.mWindow);
        if (windowSize == null) {
            windowSize = new int[]{-1, -1};
        }
        this.mWidthAndHeight = windowSize;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        a(0, R.style.MyDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        // Passing false gives the view layout params from the container without attaching it; the
        // fragment framework attaches the returned view.
        View inflate = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        Intrinsics.a(inflate, "inflater.inflate(layoutRes, container, false)");
        View view = inflate;
        Intrinsics.f(view, "<set-?>");
        this.mRootView = view;
        return this.mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = r();
        if (dialog == null) {
            Intrinsics.f();
        }
        Intrinsics.a(dialog, "dialog!!");
        // Outside taps do not close the dialog. Because this runs on every onStart, it overrides
        // any value set in earlier callbacks.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.f();
        }
        Intrinsics.f(window, "<set-?>");
        this.mWindow = window;
        // The size is read only after mWindow is assigned, because getWindowSize is given that
        // field.
        int[] windowSize = ScreenUtil.INSTANCE.getWindowSize(this.mWindow);
        if (windowSize == null) {
            windowSize = new int[]{-1, -1};
        }
        this.mWidthAndHeight = windowSize;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // Immersion bar first, then views, data and listeners, so setListeners can rely on what
        // the first two hooks set up.
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        initViews();
        initData();
        setListeners();
    }

    public abstract int getLayoutRes();
}
