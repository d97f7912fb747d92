// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/** A fragment managed by Fragmentation; implemented by {@link SupportFragment}. */
public interface ISupportFragment {
    /** Launch modes of start. */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /** Result codes of startForResult. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    /** The fragment has become the visible one: resumed, not hidden, its parent visible. */
    void onSupportVisible();

    /** The fragment has stopped being the visible one: hidden, paused or covered. */
    void onSupportInvisible();

    boolean isSupportVisible();

    /** Called once per fragment, after its first view was created (no animation is played). */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
