// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation.anim;

/**
 * The animation resources of a fragment transaction (0 = none): enter, exit, popEnter, popExit.
 * The stand-in plays no transaction animations; this only holds the values.
 */
public class FragmentAnimator {
    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
