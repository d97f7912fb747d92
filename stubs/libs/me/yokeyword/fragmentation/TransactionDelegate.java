// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * The fragment transactions behind start, pop and the rest, on one FragmentManager. A fragment is
 * added with its class name as tag and back stack name. Each operation runs at once and executes
 * its transactions before returning; when the manager is busy executing a transaction (the call
 * came from a fragment callback) or the call came from another thread, the operation runs from
 * the main looper instead.
 */
final class TransactionDelegate {
    private static final String TAG = "Fragmentation";
    private static final String ARG_ROOT = "fragmentation_arg_root";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TransactionDelegate() {
    }

    static void loadRootFragment(final FragmentManager fm, final int containerId, final ISupportFragment to,
                                 final boolean addToBackStack) {
        run(fm, () -> {
            Fragment toFragment = fragment(to);
            markRoot(toFragment);
            FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag(toFragment));
            if (addToBackStack) {
                ft.addToBackStack(tag(toFragment));
            }
            commit(fm, ft);
        });
    }

    /** Adds all, outside the back stack; only the one at showPosition is shown. */
    static void loadMultipleRootFragment(final FragmentManager fm, final int containerId, final int showPosition,
                                         final ISupportFragment... tos) {
        run(fm, () -> {
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < tos.length; i++) {
                Fragment toFragment = fragment(tos[i]);
                markRoot(toFragment);
                ft.add(containerId, toFragment, tag(toFragment));
                if (i != showPosition) {
                    ft.hide(toFragment);
                }
            }
            commit(fm, ft);
        });
    }

    /** Shows one and hides the other (with hide null: every other one of its container), outside the back stack. */
    static void showHideFragment(final FragmentManager fm, final ISupportFragment show, final ISupportFragment hide) {
        run(fm, () -> {
            Fragment showFragment = fragment(show);
            FragmentTransaction ft = fm.beginTransaction().show(showFragment);
            if (hide != null) {
                if (hide != show) {
                    ft.hide(fragment(hide));
                }
            } else {
                for (Fragment fragment : fm.getFragments()) {
                    if (fragment != showFragment && fragment instanceof ISupportFragment
                            && fragment.getId() == showFragment.getId() && !fragment.isHidden()) {
                        ft.hide(fragment);
                    }
                }
            }
            commit(fm, ft);
        });
    }

    /** Starts to in the container of from (null: the top fragment), hiding the container's top. */
    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int launchMode) {
        start(fm, from, to, launchMode, false, 0);
    }

    /** Starts to as start does; when to is popped, from gets onFragmentResult(requestCode, ...). */
    static void startForResult(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode) {
        start(fm, from, to, ISupportFragment.STANDARD, true, requestCode);
    }

    private static void start(final FragmentManager fm, final ISupportFragment from, final ISupportFragment to,
                              final int launchMode, final boolean forResult, final int requestCode) {
        run(fm, () -> {
            Fragment fromFragment = from(fm, from, to);
            if (fromFragment == null) {
                return;
            }
            Fragment toFragment = fragment(to);
            int containerId = fromFragment.getId();
            if (launchMode == ISupportFragment.SINGLETOP) {
                Fragment top = SupportHelper.topFragment(fm, containerId);
                if (top != null && top.getClass() == toFragment.getClass()) {
                    return;
                }
            } else if (launchMode == ISupportFragment.SINGLETASK) {
                Fragment existing = SupportHelper.find(fm, toFragment.getClass());
                if (existing != null) {
                    popTo(fm, existing, false);
                    return;
                }
            }
            addOnTop(fm, containerId, toFragment, forResult ? fromFragment : null, requestCode);
        });
    }

    /** Removes from (null: the top fragment), then starts to in its container. */
    static void startWithPop(final FragmentManager fm, final ISupportFragment from, final ISupportFragment to) {
        run(fm, () -> {
            Fragment fromFragment = from(fm, from, to);
            if (fromFragment == null) {
                return;
            }
            int containerId = fromFragment.getId();
            if (remove(fm, fromFragment)) {
                addOnTop(fm, containerId, fragment(to), null, 0);
            }
        });
    }

    /** Pops to the target (and the target too when included), then starts to in the container of from. */
    static void startWithPopTo(final FragmentManager fm, final ISupportFragment from, final ISupportFragment to,
                               final Class<?> targetFragmentClass, final boolean includeTargetFragment) {
        run(fm, () -> {
            Fragment fromFragment = from(fm, from, to);
            if (fromFragment == null) {
                return;
            }
            int containerId = fromFragment.getId();
            Fragment target = SupportHelper.find(fm, targetFragmentClass);
            if (target == null) {
                Log.w(TAG, "Pop failure! Can't find " + targetFragmentClass.getName() + "; starting without popping");
            } else if (!popTo(fm, target, includeTargetFragment)) {
                return;
            }
            addOnTop(fm, containerId, fragment(to), null, 0);
        });
    }

    /** Replaces the fragments of the container of from (null: the top fragment) with to. */
    static void replace(final FragmentManager fm, final ISupportFragment from, final ISupportFragment to,
                        final boolean addToBackStack) {
        run(fm, () -> {
            Fragment fromFragment = from(fm, from, to);
            if (fromFragment == null) {
                return;
            }
            Fragment toFragment = fragment(to);
            FragmentTransaction ft = fm.beginTransaction().replace(fromFragment.getId(), toFragment, tag(toFragment));
            if (addToBackStack) {
                ft.addToBackStack(tag(toFragment));
            }
            commit(fm, ft);
        });
    }

    /** Pops the top entry of the back stack. */
    static void pop(final FragmentManager fm) {
        run(fm, () -> {
            try {
                fm.popBackStack();
            } catch (IllegalStateException e) {
                handle(e);
                return;
            }
            leaveTop(fm);
            fm.executePendingTransactions();
        });
    }

    /** Pops everything above the target (and the target too when included), then runs after (may be null). */
    static void popTo(final FragmentManager fm, final Class<?> targetFragmentClass, final boolean includeTargetFragment,
                      final Runnable after) {
        run(fm, () -> {
            Fragment target = SupportHelper.find(fm, targetFragmentClass);
            if (target == null) {
                Log.w(TAG, "Pop failure! Can't find " + targetFragmentClass.getName());
                return;
            }
            if (popTo(fm, target, includeTargetFragment) && after != null) {
                after.run();
            }
        });
    }

    /** True when the back stack entry is the one that added a root fragment. */
    static boolean isRootEntry(FragmentManager fm, FragmentManager.BackStackEntry entry) {
        Fragment fragment = fm.findFragmentByTag(entry.getName());
        Bundle args = fragment == null ? null : fragment.getArguments();
        return args != null && args.getBoolean(ARG_ROOT);
    }

    /** Passes the exception to the installed ExceptionHandler, or rethrows it when there is none. */
    static void handle(RuntimeException e) {
        ExceptionHandler handler = Fragmentation.getDefault().getHandler();
        if (handler == null) {
            throw e;
        }
        handler.onException(e);
    }

    private static void run(FragmentManager fm, Runnable operation) {
        run(fm, operation, true);
    }

    private static void run(final FragmentManager fm, final Runnable operation, boolean mayRetry) {
        if (fm.isDestroyed()) {
            return;
        }
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!isBusy(e)) {
                throw e;
            }
            if (mayRetry) {
                HANDLER.post(() -> run(fm, operation, false));
            } else {
                handle(e);
            }
            return;
        }
        operation.run();
    }

    /** True when the manager refused to execute because of where it was called from, not a failed transaction. */
    private static boolean isBusy(IllegalStateException e) {
        String message = e.getMessage();
        return message != null && (message.startsWith("FragmentManager is already executing transactions")
                || message.startsWith("FragmentManager has not been attached to a host")
                || message.startsWith("Must be called from main thread"));
    }

    private static Fragment from(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        Fragment fromFragment = from != null ? fragment(from) : SupportHelper.topFragment(fm, SupportHelper.ANY_CONTAINER);
        if (fromFragment == null || fromFragment.getId() == 0) {
            handle(new IllegalStateException("Can't start " + to.getClass().getName()
                    + ": no fragment in a container to start it from (load a root fragment first)"));
            return null;
        }
        return fromFragment;
    }

    /** Adds to over the container's top, which it hides, on the back stack; into an empty container as its root. */
    @SuppressWarnings("deprecation")
    private static void addOnTop(FragmentManager fm, int containerId, Fragment to, Fragment resultTarget, int requestCode) {
        Fragment top = SupportHelper.topFragment(fm, containerId);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag(to));
        if (top == null) {
            markRoot(to);
        } else {
            ft.hide(top).addToBackStack(tag(to));
        }
        if (resultTarget != null) {
            to.setTargetFragment(resultTarget, requestCode);
        }
        commit(fm, ft);
    }

    private static boolean remove(FragmentManager fm, Fragment fragment) {
        int count = fm.getBackStackEntryCount();
        try {
            if (count > 0 && tag(fragment).equals(fm.getBackStackEntryAt(count - 1).getName())) {
                fm.popBackStack();
            } else {
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            handle(e);
            return false;
        }
        leave(fragment);
        fm.executePendingTransactions();
        return true;
    }

    private static boolean popTo(FragmentManager fm, Fragment target, boolean includeTarget) {
        String name = tag(target);
        int count = fm.getBackStackEntryCount();
        int index = count - 1;
        while (index >= 0 && !name.equals(fm.getBackStackEntryAt(index).getName())) {
            index--;
        }
        try {
            if (index >= 0) {
                fm.popBackStack(name, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            } else {
                // The target is outside the back stack (a root): every entry is above it.
                if (count > 0) {
                    fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                if (includeTarget) {
                    fm.beginTransaction().remove(target).commitAllowingStateLoss();
                }
            }
        } catch (IllegalStateException e) {
            handle(e);
            return false;
        }
        if (index < count - 1 || includeTarget) {
            leaveTop(fm);
        }
        fm.executePendingTransactions();
        return true;
    }

    /**
     * Before a pop of the top entry executes, the visible fragment it removes is told it is no
     * longer visible, so that it leaves before the fragment below shows.
     */
    private static void leaveTop(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        Fragment active = SupportHelper.activeFragment(fm);
        if (count > 0 && active != null && tag(active).equals(fm.getBackStackEntryAt(count - 1).getName())) {
            leave(active);
        }
    }

    private static void leave(Fragment fragment) {
        if (fragment instanceof ISupportFragment) {
            ((ISupportFragment) fragment).getSupportDelegate().leave();
        }
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        try {
            // The library first reports a commit made after the state was saved to the installed
            // ExceptionHandler; this stub commits without that report.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            handle(e);
            return;
        }
        fm.executePendingTransactions();
    }

    private static void markRoot(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putBoolean(ARG_ROOT, true);
    }

    static Fragment fragment(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException(support + " is not an androidx Fragment");
        }
        return (Fragment) support;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
