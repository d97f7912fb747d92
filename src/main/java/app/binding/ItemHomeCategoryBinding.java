/*
 * Binds the item_home_category layout, a ConstraintLayout holding an image and three text views,
 * into an object with one final field per view. The layout is either inflated here or handed over
 * as a root view. bind resolves all four children by id before anything is returned, so a caller
 * never receives a partly filled binding.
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

public final class ItemHomeCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final TextView descTv;

    /**
     * Bound from R.id.price_tv_ with a trailing underscore, which is a different id from the
     * price_tv used for priceTv in CreateOrderFragmentBinding and ItemHomeCategorySimpleBinding.
     */
    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView titleTv;

    public ItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarIv, @NonNull TextView descTv, @NonNull TextView priceTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.descTv = descTv;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    @Override
            @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent handling matches the other bindings: parent only lends layout params to the root
        // unless attachToParent calls for addView, in which case parent must not be null.
        View root = inflater.inflate(R.layout.item_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so a missing view can be reported by name.
        String missingId;
        // The first of avatar_iv, desc_tv, price_tv_ and title_tv that is missing breaks out of
        // the block with its field name. A layout that has price_tv but not price_tv_ therefore
        // fails as priceTv.
        missingId: {
            missingId = "avatarIv";
            ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
            if (avatarIv == null) {
                break missingId;
            }

            missingId = "descTv";
            TextView descTv = rootView.findViewById(R.id.desc_tv);
            if (descTv == null) {
                break missingId;
            }

            missingId = "priceTv";
            TextView priceTv = rootView.findViewById(R.id.price_tv_);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemHomeCategoryBinding((ConstraintLayout) rootView, avatarIv, descTv,
                    priceTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
