/*
 * Binds item_home_category_simple, a FrameLayout holding five text views, into final fields.
 * inflate creates the tree, and bind checks every child before it builds the object. The layout
 * shares the desc_tv, price_tv and title_tv ids with the other bindings, but it has its own buy_tv
 * and cny views and its own layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemHomeCategorySimpleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView buyTv;

    @NonNull
    public final TextView cny;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Keeps each view as given; only bind guarantees that they are non-null.
     */
    public ItemHomeCategorySimpleBinding(@NonNull FrameLayout rootView, @NonNull TextView buyTv,
            @NonNull TextView cny, @NonNull TextView descTv, @NonNull TextView priceTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.buyTv = buyTv;
        this.cny = cny;
        this.descTv = descTv;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    @Override
            @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategorySimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller is responsible for adding the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCategorySimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the manual addView below then needs
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_category_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategorySimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so a missing view can be reported by name.
        String missingId;
        // Checks buy_tv, cny, desc_tv, price_tv and title_tv in that order. For example, with cny
        // absent the throw reports cny even if title_tv is also absent, since the search stops at
        // the first failure.
        missingId: {
            missingId = "buyTv";
            TextView buyTv = rootView.findViewById(R.id.buy_tv);
            if (buyTv == null) {
                break missingId;
            }

            missingId = "cny";
            TextView cny = rootView.findViewById(R.id.cny);
            if (cny == null) {
                break missingId;
            }

            missingId = "descTv";
            TextView descTv = rootView.findViewById(R.id.desc_tv);
            if (descTv == null) {
                break missingId;
            }

            missingId = "priceTv";
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // All five children were found; the root itself has to be a FrameLayout, or the cast
            // throws ClassCastException.
            return new ItemHomeCategorySimpleBinding((FrameLayout) rootView, buyTv, cny, descTv,
                    priceTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
