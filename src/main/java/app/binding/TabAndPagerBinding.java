/*
 * Binds a LinearLayout-rooted layout holding a TabLayout, a title bar subtree and a ViewPager2,
 * giving callers typed access to each. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and delegate to bind. bind finds the tab layout, then the title
 * bar (wrapped by TitleBarBinding.bind), then the pager, and throws at the first missing one.
 * Linking the tabs to the pager is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code tab_and_pager.xml}.
 */
public final class TabAndPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding, not a view. Its child views are reached through this object, which wraps
     * the subtree with the ID title_bar.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabAndPagerBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull TitleBarBinding titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the {@code tab_and_pager.xml} layout using {@code inflater}.
     */
    @NonNull
    public static TabAndPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code tab_and_pager.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static TabAndPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_and_pager, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static TabAndPagerBinding bind(@NonNull View rootView) {
        int id;
        // tabLayout (required)
        TabLayout tabLayout;
        id = R.id.tab_layout;
        tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabLayout"));
        }

        // titleBar (required)
        View titleBarView;
        id = R.id.title_bar;
        titleBarView = rootView.findViewById(id);
        if (titleBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
        }
        // The title bar is bound before the pager is looked up. If this step throws, the
        // view_pager lookup never runs.
        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

        // viewPager (required)
        ViewPager2 viewPager;
        id = R.id.view_pager;
        // The generic findViewById casts the result to ViewPager2 at this assignment. A view of
        // another class under view_pager throws ClassCastException.
        viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
        }

        // Reached only when all three parts were found. The LinearLayout cast requires the
        // layout's own root to be passed to bind.
        return new TabAndPagerBinding(
                (LinearLayout) rootView,
                tabLayout,
                titleBar,
                viewPager);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
