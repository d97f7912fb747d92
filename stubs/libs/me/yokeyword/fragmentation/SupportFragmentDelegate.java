// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The state Fragmentation keeps for one fragment: whether it is the visible one (resumed, not
 * hidden, its parent visible), which it reports through onSupportVisible / onSupportInvisible and
 * passes on to its child fragments; the one-time onEnterAnimationEnd; the result of startForResult.
 */
public final class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private boolean mVisible;
    private boolean mEnterAnimationEnded;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        mSupport = support;
        mFragment = TransactionDelegate.fragment(support);
    }

    boolean isSupportVisible() {
        return mVisible;
    }

    void onViewCreated(View view) {
        FragmentActivity activity = mFragment.getActivity();
        if (view.getBackground() == null && activity instanceof ISupportActivity) {
            int background = ((ISupportActivity) activity).getSupportDelegate().getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
    }

    /** Called after onViewCreated has returned; no enter animation is played, so it has ended. */
    void onViewStateRestored(Bundle savedInstanceState) {
        if (!mEnterAnimationEnded) {
            mEnterAnimationEnded = true;
            mSupport.onEnterAnimationEnd(savedInstanceState);
        }
    }

    void onResume() {
        updateVisibility();
    }

    void onPause() {
        dispatchVisible(false);
    }

    /** The fragment is about to be popped or removed. */
    void leave() {
        dispatchVisible(false);
    }

    void onHiddenChanged(boolean hidden) {
        if (hidden) {
            dispatchVisible(false);
        } else {
            updateVisibility();
        }
    }

    /** A fragment popped after startForResult hands its result to the fragment that started it. */
    @SuppressWarnings("deprecation")
    void onDestroy() {
        Fragment target = mFragment.getTargetFragment();
        if (mFragment.isRemoving() && target instanceof ISupportFragment && target.isAdded()) {
            ((ISupportFragment) target).onFragmentResult(mFragment.getTargetRequestCode(), mResultCode, mResultData);
        }
    }

    void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    private void updateVisibility() {
        dispatchVisible(mFragment.isResumed() && !mFragment.isHidden() && isParentVisible());
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (parent.isResumed() && !parent.isHidden());
    }

    private void dispatchVisible(boolean visible) {
        if (mVisible == visible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            mSupport.onSupportVisible();
        }
        if (mFragment.getHost() != null) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                    if (visible) {
                        delegate.updateVisibility();
                    } else {
                        delegate.dispatchVisible(false);
                    }
                }
            }
        }
        if (!visible) {
            mSupport.onSupportInvisible();
        }
    }
}
