// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Does the work of an {@link ISupportActivity} on the activity's FragmentManager. A root fragment
 * is loaded into a container; a started fragment goes into the container of the top fragment.
 */
public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;
    private int mDefaultFragmentBackground;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException(support + " must be a FragmentActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    /** The stack view (a debugging overlay) is not drawn by the stand-in. */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Returns true to swallow a touch during a transaction; transactions here are immediate, so never. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** The default: no animations. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** The background given to a fragment's view that has none. */
    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDefaultFragmentBackground = backgroundRes;
    }

    int getDefaultFragmentBackground() {
        return mDefaultFragmentBackground;
    }

    public void post(Runnable runnable) {
        if (runnable != null) {
            mHandler.post(runnable);
        }
    }

    /** The visible fragments, deepest first, may consume the back press; else the activity's onBackPressedSupport. */
    public void onBackPressed() {
        if (!dispatchBackPressed(SupportHelper.activeFragment(fragmentManager()))) {
            mSupport.onBackPressedSupport();
        }
    }

    /** Pops when there is an entry above the root; finishes the activity at the root. */
    public void onBackPressedSupport() {
        FragmentManager fm = fragmentManager();
        int count = fm.getBackStackEntryCount();
        // The library pops only when more than one entry is on the back stack; here a single entry
        // that did not add a root is popped as well.
        if (count > 1 || (count == 1 && !TransactionDelegate.isRootEntry(fm, fm.getBackStackEntryAt(0)))) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // The library's two-argument loadRootFragment adds the root to the back stack; this stub
        // passes false, so the root stays outside it.
        loadRootFragment(containerId, toFragment, false, false);
    }

    /** allowAnimation is accepted and ignored: no animations are played. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        TransactionDelegate.loadRootFragment(fragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRootFragment(fragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows showFragment and hides the other fragments of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHideFragment(fragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(fragmentManager(), null, toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.startForResult(fragmentManager(), null, toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(fragmentManager(), null, toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.startWithPopTo(fragmentManager(), null, toFragment, targetFragmentClass,
                includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replace(fragmentManager(), null, toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(fragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(fragmentManager(), targetFragmentClass, includeTargetFragment,
                afterPopTransactionRunnable);
    }

    /** popAnim is accepted and ignored: no animations are played. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                      int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    private FragmentManager fragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    private static boolean dispatchBackPressed(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        return dispatchBackPressed(SupportHelper.activeFragment(fragment.getChildFragmentManager()))
                || ((ISupportFragment) fragment).onBackPressedSupport();
    }
}
