/*
 * Gives code typed, ready-made access to each view of the order-creation layout, so it needs no
 * repeated lookups. A caller either uses an inflate overload, which always ends in bind, or passes
 * an already inflated root straight to bind. bind finds each child by resource ID in a fixed order
 * and throws a NullPointerException for the first one it cannot find. It hands the title bar
 * subtree to TitleBarBinding.bind and builds the instance only after every lookup has succeeded.
 * All fields are final and set once in the constructor, so the binding keeps the views that were
 * in the tree when it was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * ViewBinding for {@code create_order_fragment_v2.xml}.
 */
public final class CreateOrderFragmentBinding2 implements ViewBinding {
    /**
     * The layout's root, cast from the view passed to bind. getRoot returns this same object, so
     * it is the view a caller adds to a container or shows on screen.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the resource ID _pay_way_tv, whose spelling differs from this field's name. The
     * error thrown when the view is missing uses the field name instead.
     */
    @NonNull
    public final TextView PayWayTv;

    /**
     * Resolved with AppCompat's R.id.add rather than the app's own R class, so the layout must
     * give this image that exact ID.
     */
    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView avatar_iv;

    @NonNull
    public final TextView confirm_tv;

    /**
     * divider_1, divider_2 and divider_3 are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View divider_1;

    @NonNull
    public final View divider_2;

    @NonNull
    public final View divider_3;

    /**
     * group, radio_all_btn and radio_part_btn are each bound on their own by ID; nothing here
     * checks that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup group;

    /**
     * A Guideline only positions other views in a ConstraintLayout and is not drawn. It is still
     * required, so bind fails if the layout lacks it.
     */
    @NonNull
    public final Guideline h_line_1;

    /**
     * line_1, line_2 and line_3 are containers whose title and price text views are also bound
     * directly, so callers need not search inside them. line_3 has no arrow image bound, unlike
     * the other two.
     */
    @NonNull
    public final ConstraintLayout line_1;

    @NonNull
    public final ImageView line_1_arrow_iv;

    @NonNull
    public final TextView line_1_price_tv;

    @NonNull
    public final TextView line_1_title_tv;

    @NonNull
    public final ConstraintLayout line_2;

    @NonNull
    public final ImageView line_2_arrow_iv;

    @NonNull
    public final TextView line_2_price_tv;

    @NonNull
    public final TextView line_2_title_tv;

    @NonNull
    public final ConstraintLayout line_3;

    @NonNull
    public final TextView line_3_price_tv;

    @NonNull
    public final TextView line_3_title_tv;

    @NonNull
    public final TextView name_tv;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView pay_all_tv;

    @NonNull
    public final ConstraintLayout pay_way_block;

    @NonNull
    public final TextView price_tv;

    @NonNull
    public final RadioButton radio_all_btn;

    @NonNull
    public final RadioButton radio_part_btn;

    @NonNull
    public final ImageView sub;

    /**
     * A nested binding rather than a view: bind wraps the title bar subtree with
     * TitleBarBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    public CreateOrderFragmentBinding2(@NonNull ConstraintLayout rootView,
            @NonNull TextView PayWayTv,
            @NonNull ImageView add,
            @NonNull ImageView avatar_iv,
            @NonNull TextView confirm_tv,
            @NonNull View divider_1,
            @NonNull View divider_2,
            @NonNull View divider_3,
            @NonNull RadioGroup group,
            @NonNull Guideline h_line_1,
            @NonNull ConstraintLayout line_1,
            @NonNull ImageView line_1_arrow_iv,
            @NonNull TextView line_1_price_tv,
            @NonNull TextView line_1_title_tv,
            @NonNull ConstraintLayout line_2,
            @NonNull ImageView line_2_arrow_iv,
            @NonNull TextView line_2_price_tv,
            @NonNull TextView line_2_title_tv,
            @NonNull ConstraintLayout line_3,
            @NonNull TextView line_3_price_tv,
            @NonNull TextView line_3_title_tv,
            @NonNull TextView name_tv,
            @NonNull TextView num,
            @NonNull TextView pay_all_tv,
            @NonNull ConstraintLayout pay_way_block,
            @NonNull TextView price_tv,
            @NonNull RadioButton radio_all_btn,
            @NonNull RadioButton radio_part_btn,
            @NonNull ImageView sub,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.PayWayTv = PayWayTv;
        this.add = add;
        this.avatar_iv = avatar_iv;
        this.confirm_tv = confirm_tv;
        this.divider_1 = divider_1;
        this.divider_2 = divider_2;
        this.divider_3 = divider_3;
        this.group = group;
        this.h_line_1 = h_line_1;
        this.line_1 = line_1;
        this.line_1_arrow_iv = line_1_arrow_iv;
        this.line_1_price_tv = line_1_price_tv;
        this.line_1_title_tv = line_1_title_tv;
        this.line_2 = line_2;
        this.line_2_arrow_iv = line_2_arrow_iv;
        this.line_2_price_tv = line_2_price_tv;
        this.line_2_title_tv = line_2_title_tv;
        this.line_3 = line_3;
        this.line_3_price_tv = line_3_price_tv;
        this.line_3_title_tv = line_3_title_tv;
        this.name_tv = name_tv;
        this.num = num;
        this.pay_all_tv = pay_all_tv;
        this.pay_way_block = pay_way_block;
        this.price_tv = price_tv;
        this.radio_all_btn = radio_all_btn;
        this.radio_part_btn = radio_part_btn;
        this.sub = sub;
        this.titleBar = titleBar;
    }

    /**
     * Inflates the {@code create_order_fragment_v2.xml} layout using {@code inflater}.
     */
    @NonNull
    public static CreateOrderFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach. The root is therefore inflated without LayoutParams
        // from a parent, and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code create_order_fragment_v2.xml} layout using {@code inflater}
     * and optionally attaches the result to {@code parent}.
     */
    @NonNull
    public static CreateOrderFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is
        // passed only so the inflater can build matching LayoutParams for the root; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.create_order_fragment_v2, parent, false);
        // parent must be non-null when attachToParent is true, or addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the exception is thrown
        // with the root already attached to parent.
        return bind(root);
    }

    /**
     * Binds the given root {@code view} and its children to an instance of this class.
     */
    @NonNull
    public static CreateOrderFragmentBinding2 bind(@NonNull View rootView) {
        // Lookups run in the order of the fields. The first missing view throws, and the views
        // after it are not checked. findViewById searches rootView itself and all its descendants
        // and returns the first match, so a repeated ID resolves to whichever view comes first in
        // tree order.
        int id;
        // PayWayTv (required)
        TextView PayWayTv;
        id = R.id._pay_way_tv;
        PayWayTv = rootView.findViewById(id);
        if (PayWayTv == null) {
            // The message holds a binding-side name, not the resource ID. For example, a missing
            // _pay_way_tv reports "Missing required view with ID: PayWayTv".
            throw new NullPointerException("Missing required view with ID: ".concat("PayWayTv"));
        }

        // add (required)
        ImageView add;
        // The ID comes from androidx.appcompat.R, not the app's R. If the layout's image uses a
        // different ID, the lookup returns null and bind throws.
        id = androidx.appcompat.R.id.add;
        add = rootView.findViewById(id);
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("add"));
        }

        // avatar_iv (required)
        ImageView avatar_iv;
        id = R.id.avatar_iv;
        avatar_iv = rootView.findViewById(id);
        if (avatar_iv == null) {
            // Messages from here on use camel-case names that differ from the snake_case fields. A
            // missing avatar_iv reports "avatarIv", so logs should be searched for that form.
            throw new NullPointerException("Missing required view with ID: ".concat("avatarIv"));
        }

        // confirm_tv (required)
        TextView confirm_tv;
        // The resource ID confirmTv is camel-case while the field is confirm_tv; both refer to the
        // same view.
        id = R.id.confirmTv;
        confirm_tv = rootView.findViewById(id);
        if (confirm_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("confirmTv"));
        }

        // divider_1 (required)
        View divider_1;
        id = R.id.divider_1;
        divider_1 = rootView.findViewById(id);
        if (divider_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider1"));
        }

        // divider_2 (required)
        View divider_2;
        id = R.id.divider_2;
        divider_2 = rootView.findViewById(id);
        if (divider_2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider2"));
        }

        // divider_3 (required)
        View divider_3;
        id = R.id.divider_3;
        divider_3 = rootView.findViewById(id);
        if (divider_3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider3"));
        }

        // group (required)
        RadioGroup group;
        id = R.id.group;
        // findViewById is generic, so the result is cast to RadioGroup at this assignment. A view
        // of another class under this ID throws ClassCastException here instead of yielding null.
        group = rootView.findViewById(id);
        if (group == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("group"));
        }

        // h_line_1 (required)
        Guideline h_line_1;
        id = R.id.h_line_1;
        h_line_1 = rootView.findViewById(id);
        if (h_line_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("hLine1"));
        }

        // line_1 (required)
        ConstraintLayout line_1;
        id = R.id.line_1;
        line_1 = rootView.findViewById(id);
        if (line_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line1"));
        }

        // line_1_arrow_iv (required)
        ImageView line_1_arrow_iv;
        id = R.id.line_1_arrow_iv;
        line_1_arrow_iv = rootView.findViewById(id);
        if (line_1_arrow_iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line1ArrowIv"));
        }

        // line_1_price_tv (required)
        TextView line_1_price_tv;
        id = R.id.line_1_price_tv;
        line_1_price_tv = rootView.findViewById(id);
        if (line_1_price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line1PriceTv"));
        }

        // line_1_title_tv (required)
        TextView line_1_title_tv;
        id = R.id.line_1_title_tv;
        line_1_title_tv = rootView.findViewById(id);
        if (line_1_title_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line1TitleTv"));
        }

        // line_2 (required)
        ConstraintLayout line_2;
        id = R.id.line_2;
        line_2 = rootView.findViewById(id);
        if (line_2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line2"));
        }

        // line_2_arrow_iv (required)
        ImageView line_2_arrow_iv;
        id = R.id.line_2_arrow_iv;
        line_2_arrow_iv = rootView.findViewById(id);
        if (line_2_arrow_iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line2ArrowIv"));
        }

        // line_2_price_tv (required)
        TextView line_2_price_tv;
        id = R.id.line_2_price_tv;
        line_2_price_tv = rootView.findViewById(id);
        if (line_2_price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line2PriceTv"));
        }

        // line_2_title_tv (required)
        TextView line_2_title_tv;
        id = R.id.line_2_title_tv;
        line_2_title_tv = rootView.findViewById(id);
        if (line_2_title_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line2TitleTv"));
        }

        // line_3 (required)
        ConstraintLayout line_3;
        id = R.id.line_3;
        line_3 = rootView.findViewById(id);
        if (line_3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line3"));
        }

        // line_3_price_tv (required)
        TextView line_3_price_tv;
        id = R.id.line_3_price_tv;
        line_3_price_tv = rootView.findViewById(id);
        if (line_3_price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line3PriceTv"));
        }

        // line_3_title_tv (required)
        TextView line_3_title_tv;
        id = R.id.line_3_title_tv;
        line_3_title_tv = rootView.findViewById(id);
        if (line_3_title_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("line3TitleTv"));
        }

        // name_tv (required)
        TextView name_tv;
        id = R.id.name_tv;
        name_tv = rootView.findViewById(id);
        if (name_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("nameTv"));
        }

        // num (required)
        TextView num;
        id = R.id.num;
        num = rootView.findViewById(id);
        if (num == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("num"));
        }

        // pay_all_tv (required)
        TextView pay_all_tv;
        id = R.id.pay_all_tv;
        pay_all_tv = rootView.findViewById(id);
        if (pay_all_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("payAllTv"));
        }

        // pay_way_block (required)
        ConstraintLayout pay_way_block;
        id = R.id.pay_way_block;
        pay_way_block = rootView.findViewById(id);
        if (pay_way_block == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("payWayBlock"));
        }

        // price_tv (required)
        TextView price_tv;
        id = R.id.price_tv;
        price_tv = rootView.findViewById(id);
        if (price_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("priceTv"));
        }

        // radio_all_btn (required)
        RadioButton radio_all_btn;
        id = R.id.radio_all_btn;
        radio_all_btn = rootView.findViewById(id);
        if (radio_all_btn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("radioAllBtn"));
        }

        // radio_part_btn (required)
        RadioButton radio_part_btn;
        id = R.id.radio_part_btn;
        radio_part_btn = rootView.findViewById(id);
        if (radio_part_btn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("radioPartBtn"));
        }

        // sub (required)
        ImageView sub;
        id = R.id.sub;
        sub = rootView.findViewById(id);
        if (sub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sub"));
        }

        // titleBar (required)
        View titleBarView;
        // The title bar subtree is located by the ID title_bar on its root view, just like any
        // plain child.
        id = R.id.title_bar;
        titleBarView = rootView.findViewById(id);
        if (titleBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
        }
        // The nested binding is built only after its root was found. Any exception from
        // TitleBarBinding.bind propagates out of this method before the outer binding exists.
        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

        // Reached only when every lookup succeeded, so no field of the new instance is null. The
        // cast throws ClassCastException if bind was handed a root that is not a ConstraintLayout.
        return new CreateOrderFragmentBinding2(
                (ConstraintLayout) rootView,
                PayWayTv,
                add,
                avatar_iv,
                confirm_tv,
                divider_1,
                divider_2,
                divider_3,
                group,
                h_line_1,
                line_1,
                line_1_arrow_iv,
                line_1_price_tv,
                line_1_title_tv,
                line_2,
                line_2_arrow_iv,
                line_2_price_tv,
                line_2_title_tv,
                line_3,
                line_3_price_tv,
                line_3_title_tv,
                name_tv,
                num,
                pay_all_tv,
                pay_way_block,
                price_tv,
                radio_all_btn,
                radio_part_btn,
                sub,
                titleBar);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
