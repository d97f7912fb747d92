/*
 * Gives typed access to a ConstraintLayout-rooted layout holding num_tv, tab_indicator and
 * tabText. Both inflate overloads inflate without attaching, optionally add the root to a parent,
 * and then call bind. bind finds the three children by ID in that order, throws a
 * NullPointerException naming the first missing one, and builds the instance only when all three
 * are present. The fields are final, so an instance stays tied to the view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code tab_view_indicator_constraint.xml}.
 */
public final class TabViewIndicatorConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ID num_tv reports as "numTv" in bind's error message, and tab_indicator reports as
     * "tabIndicator"; tabText keeps its own name.
     */
    @NonNull
    public final TextView num_tv;

    /**
     * Typed ImageView. If the layout gives this ID to a view of another class, the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tab_indicator;

    @NonNull
    public final TextView tabText;

    public TabViewIndicatorConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView num_tv,
            @NonNull ImageView tab_indicator,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.num_tv = num_tv;
        this.tab_indicator = tab_indicator;
        this.tabText = tabText;
    }

    /**
     * Inflates the {@code tab_view_indicator_constraint.xml} layout using {@code inflater}.
     */
    @NonNull
    public static TabViewIndicatorConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without LayoutParams from a parent; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code tab_view_indicator_constraint.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static TabViewIndicatorConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_view_indicator_constraint, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static TabViewIndicatorConstraintBinding bind(@NonNull View rootView) {
        // The lookups search rootView and all its descendants. The first missing child ends bind
        // with an exception, so the children after it are never checked.
        int id;
        // num_tv (required)
        TextView num_tv;
        id = R.id.num_tv;
        num_tv = rootView.findViewById(id);
        if (num_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("numTv"));
        }

        // tab_indicator (required)
        ImageView tab_indicator;
        id = R.id.tab_indicator;
        tab_indicator = rootView.findViewById(id);
        if (tab_indicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabIndicator"));
        }

        // tabText (required)
        TextView tabText;
        id = R.id.tabText;
        tabText = rootView.findViewById(id);
        if (tabText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabText"));
        }

        // All three children are non-null at this point. The ConstraintLayout cast requires
        // rootView to be the layout's root.
        return new TabViewIndicatorConstraintBinding(
                (ConstraintLayout) rootView,
                num_tv,
                tab_indicator,
                tabText);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
