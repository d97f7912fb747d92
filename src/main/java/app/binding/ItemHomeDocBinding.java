/*
 * Gives code typed access to a FrameLayout-rooted layout with the children addr_tv, avatar_iv,
 * desc_tv, divider, reservation_tv and titleTv. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind looks up each child by ID in
 * declaration order; the first one missing stops it with a NullPointerException, so later children
 * go unchecked. The instance is built only once every lookup has succeeded, and its fields never
 * change afterwards.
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
 * ViewBinding for {@code item_home_doc.xml}.
 */
public final class ItemHomeDocBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each field holds the view found in the tree passed to bind. If the layout is inflated again,
     * a new binding is needed, because these references are not updated.
     */
    @NonNull
    public final TextView addr_tv;

    @NonNull
    public final ImageView avatar_iv;

    @NonNull
    public final TextView desc_tv;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView reservation_tv;

    @NonNull
    public final TextView titleTv;

    public ItemHomeDocBinding(@NonNull FrameLayout rootView,
            @NonNull TextView addr_tv,
            @NonNull ImageView avatar_iv,
            @NonNull TextView desc_tv,
            @NonNull View divider,
            @NonNull TextView reservation_tv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.addr_tv = addr_tv;
        this.avatar_iv = avatar_iv;
        this.desc_tv = desc_tv;
        this.divider = divider;
        this.reservation_tv = reservation_tv;
        this.titleTv = titleTv;
    }

    /**
     * Inflates the {@code item_home_doc.xml} layout using {@code inflater}.
     */
    @NonNull
    public static ItemHomeDocBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a parent, and it is up to
        // the caller to add it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code item_home_doc.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static ItemHomeDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_doc, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static ItemHomeDocBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants and returns the first view with
        // the ID. If nested content repeats an ID, the field gets whichever view comes first in
        // tree order.
        int id;
        // addr_tv (required)
        TextView addr_tv;
        id = R.id.addr_tv;
        addr_tv = rootView.findViewById(id);
        if (addr_tv == null) {
            // The message uses the camel-case name addrTv, not the field name addr_tv.
            // reservation_tv likewise reports reservationTv.
            throw new NullPointerException("Missing required view with ID: ".concat("addrTv"));
        }

        // avatar_iv (required)
        ImageView avatar_iv;
        id = R.id.avatar_iv;
        avatar_iv = rootView.findViewById(id);
        if (avatar_iv == null) {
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
        divider = rootView.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider"));
        }

        // reservation_tv (required)
        TextView reservation_tv;
        id = R.id.reservation_tv;
        // The generic findViewById casts the result to TextView here. A different view class under
        // this ID throws ClassCastException instead of returning null.
        reservation_tv = rootView.findViewById(id);
        if (reservation_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("reservationTv"));
        }

        // titleTv (required)
        TextView titleTv;
        id = R.id.titleTv;
        titleTv = rootView.findViewById(id);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleTv"));
        }

        // Only reached with all six children found. The cast requires rootView to be a
        // FrameLayout, which means bind must receive the layout's root.
        return new ItemHomeDocBinding(
                (FrameLayout) rootView,
                addr_tv,
                avatar_iv,
                desc_tv,
                divider,
                reservation_tv,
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
