/*
 * Binds the countdown dialog layout's ConstraintLayout root and its four required children into
 * final fields. Both inflate overloads inflate the layout unattached, add it to a parent only on
 * request, and then call bind. bind looks up cancelTv, confirmTv, msg_tv and temp_ll_btn in that
 * order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code dialog_count_down.xml}.
 */
public final class DialogCountDownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView msg_tv;

    /**
     * Typed RelativeLayout. If the view with this ID is a different class, the assignment in bind
     * throws ClassCastException rather than producing null.
     */
    @NonNull
    public final RelativeLayout temp_ll_btn;

    public DialogCountDownBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv,
            @NonNull TextView confirmTv,
            @NonNull TextView msg_tv,
            @NonNull RelativeLayout temp_ll_btn) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.msg_tv = msg_tv;
        this.temp_ll_btn = temp_ll_btn;
    }

    /**
     * Inflates the {@code dialog_count_down.xml} layout using {@code inflater}.
     */
    @NonNull
    public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without LayoutParams from a parent; the caller decides
        // where the view goes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_count_down.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static DialogCountDownBinding bind(@NonNull View rootView) {
        int id;
        // cancelTv (required)
        TextView cancelTv;
        id = R.id.cancelTv;
        cancelTv = rootView.findViewById(id);
        if (cancelTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("cancelTv"));
        }

        // confirmTv (required)
        TextView confirmTv;
        id = R.id.confirmTv;
        confirmTv = rootView.findViewById(id);
        if (confirmTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("confirmTv"));
        }

        // msg_tv (required)
        TextView msg_tv;
        id = R.id.msg_tv;
        msg_tv = rootView.findViewById(id);
        if (msg_tv == null) {
            // The message reports msgTv, the camel-case form, not the field name msg_tv. cancelTv
            // and confirmTv keep their names unchanged.
            throw new NullPointerException("Missing required view with ID: ".concat("msgTv"));
        }

        // temp_ll_btn (required)
        RelativeLayout temp_ll_btn;
        id = R.id.temp_ll_btn;
        temp_ll_btn = rootView.findViewById(id);
        if (temp_ll_btn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tempLlBtn"));
        }

        // Reached only after all four lookups succeed. The ConstraintLayout cast requires the
        // layout's own root, not one of its children.
        return new DialogCountDownBinding(
                (ConstraintLayout) rootView,
                cancelTv,
                confirmTv,
                msg_tv,
                temp_ll_btn);
    }

    /**
     * Returns the root with its concrete type, so callers can use it as a View or a
     * ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
