package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code tab_view.xml}.
 */
public final class TabViewBinding implements ViewBinding {
    /**
     * Holds the views of tab_view.xml. The fields are never null when created by bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabText;

    public TabViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tabIcon,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

    /**
     * Inflates the {@code tab_view.xml} layout using {@code inflater}.
     */
    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code tab_view.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attachment is done by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static TabViewBinding bind(@NonNull View rootView) {
        // A missing tabIcon is reported before tabText, because the lookups run in this order.
        int id;
        // tabIcon (required)
        ImageView tabIcon;
        id = R.id.tabIcon;
        tabIcon = rootView.findViewById(id);
        if (tabIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabIcon"));
        }

        // tabText (required)
        TextView tabText;
        id = R.id.tabText;
        tabText = rootView.findViewById(id);
        if (tabText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabText"));
        }

        // The root must be a LinearLayout. A different root type throws ClassCastException only
        // after both children were found.
        return new TabViewBinding(
                (LinearLayout) rootView,
                tabIcon,
                tabText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
