// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Look-ups over the fragments a FragmentManager holds; only ISupportFragments count. */
public final class SupportHelper {
    /** Container id that matches any container. */
    static final int ANY_CONTAINER = -1;

    private SupportHelper() {
    }

    /** The top fragment: the last added one that is not hidden (else the last added one), or null. */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        return (ISupportFragment) topFragment(fragmentManager, ANY_CONTAINER);
    }

    /**
     * The fragment of this class: the one added under the class name as tag (the last one when
     * several are), else the last added one of exactly this class; null when there is none.
     */
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return fragmentClass.cast(find(fragmentManager, fragmentClass));
    }

    static Fragment find(FragmentManager fragmentManager, Class<?> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (fragment != null && fragment.getClass() == fragmentClass) {
            return fragment;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The last added ISupportFragment of the container that is not hidden, else the last added one. */
    static Fragment topFragment(FragmentManager fragmentManager, int containerId) {
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment lastHidden = null;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof ISupportFragment)
                    || (containerId != ANY_CONTAINER && fragment.getId() != containerId)) {
                continue;
            }
            if (!fragment.isHidden()) {
                return fragment;
            }
            if (lastHidden == null) {
                lastHidden = fragment;
            }
        }
        return lastHidden;
    }

    /** The last added ISupportFragment that is the visible one, or null. */
    static Fragment activeFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
