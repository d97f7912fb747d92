/*
 * Gives direct, typed access to a FrameLayout-rooted layout holding avatar_iv, desc_tv, divider,
 * origin_price_tv, price_tv and titleTv. Each inflate call inflates the layout without attaching
 * it, adds it to parent only when asked, and then calls bind. bind finds the six children by ID in
 * declaration order and throws a NullPointerException naming the first one it cannot find. The
 * fields are final and set once, so keeping one instance per inflated layout avoids repeated
 * findViewById calls on later updates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code item_home_category_simple_v2.xml}.
 */
public final class ItemHomeCategorySimpleBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView avatar_iv;

    @NonNull
    public final TextView desc_tv;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView origin_price_tv;

    @NonNull
    public final TextView price_tv;

    @NonNull
    public final TextView titleTv;

    public ItemHomeCategorySimpleBinding2(@NonNull FrameLayout rootView,
            @NonNull ImageView avatar_iv,
            @NonNull TextView desc_tv,
            @NonNull View divider,
            @NonNull TextView origin_price_tv,
            @NonNull TextView price_tv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.avatar_iv = avatar_iv;
        this.desc_tv = desc_tv;
        this.divider = divider;
        this.origin_price_tv = origin_price_tv;
        this.price_tv = price_tv;
        this.titleTv = titleTv;
    }

    /**
     * Inflates the {@code item_home_category_simple_v2.xml} layout using {@code inflater}.
     */
    @NonNull
    public static ItemHomeCategorySimpleBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without LayoutParams from a parent. To size the root from a
        // container, use the three-argument form with that container and false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code item_home_category_simple_v2.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static ItemHomeCategorySimpleBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it
        // without attaching. Attaching happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.item_home_category_simple_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static ItemHomeCategorySimpleBinding2 bind(@NonNull View rootView) {
        int id;
        // avatar_iv (required)
        ImageView avatar_iv;
        id = R.id.avatar_iv;
        avatar_iv = rootView.findViewById(id);
        if (avatar_iv == null) {
            // Error names are camel-case, such as avatarIv, descTv, originPriceTv and priceTv.
            // Only divider and titleTv report a name identical to their field.
            throw new NullPointerException("Missing required view with ID: ".concat("avatarIv"));
        }

        // desc_tv (required)
        TextView desc_tv;
        id = R.id.desc_tv;
        desc_tv = rootView.findViewById(id);
        if (desc_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("descTv"));
        }

        // divider (required)
        View divider;
        id = R.id.divider;
        // divider is typed as plain View, so the layout may use any view class for it without
        // breaking this lookup.
        divider = rootView.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider"));
        }

        // origin_price_tv (required)
        TextView origin_price_tv;
        id = R.id.origin_price_tv;
        origin_price_tv = rootView.findViewById(id);
        if (origin_price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("originPriceTv"));
        }

        // price_tv (required)
        TextView price_tv;
        id = R.id.price_tv;
        price_tv = rootView.findViewById(id);
        if (price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("priceTv"));
        }

        // titleTv (required)
        TextView titleTv;
        id = R.id.titleTv;
        // The generic findViewById casts the result to TextView at this assignment. A view of
        // another class with this ID throws ClassCastException rather than yielding null.
        titleTv = rootView.findViewById(id);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleTv"));
        }

        // All six children are non-null at this point. The FrameLayout cast requires bind to
        // receive the layout's own root.
        return new ItemHomeCategorySimpleBinding2(
                (FrameLayout) rootView,
                avatar_iv,
                desc_tv,
                divider,
                origin_price_tv,
                price_tv,
                titleTv);
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
