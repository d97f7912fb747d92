/*
 * Binds the create_order_fragment layout into one object of final view fields: a ConstraintLayout
 * screen with a title bar, an avatar and name, price and amount rows with add and sub icons, a
 * radio group of pay-all and pay-part buttons, a pay-way block and a confirm text. inflate builds
 * the view tree and always hands its root to bind. bind looks up each view in a fixed order, wraps
 * the title bar in its own binding, and throws on the first view it cannot find. Once built, the
 * object only exposes references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class CreateOrderFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id._pay_way_tv; the leading underscore of the id becomes the capital P of this
     * field name.
     */
    @NonNull
    public final TextView PayWayTv;

    /**
     * Looked up with androidx.appcompat.R.id.add rather than an id from the app's own R class, so
     * the layout has to tag this view with that library id.
     */
    @NonNull
    public final ImageView add;

    @NonNull
    public final RelativeLayout amountBlock;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final TextView confirmTv;

    /**
     * The three dividers are typed as plain View, since bind only checks that each id exists and
     * needs no widget methods on them.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final RadioGroup group;

    /**
     * A ConstraintLayout Guideline, which positions other views rather than drawing anything, yet
     * is bound and null-checked like every other field.
     */
    @NonNull
    public final Guideline hLine1;

    @NonNull
    public final RelativeLayout leftAmountBlock;

    @NonNull
    public final TextView leftMoneyTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView payAllTv;

    @NonNull
    public final ConstraintLayout payWayBlock;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RadioButton radioAllBtn;

    @NonNull
    public final RadioButton radioPartBtn;

    @NonNull
    public final ImageView sub;

    /**
     * A nested binding for the included title bar rather than a raw view, so the bar's own views
     * are reached through this object.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Stores the views exactly as passed. bind is the normal caller and supplies only views it has
     * already checked for null, while a direct caller gets no such check.
     */
    public CreateOrderFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView PayWayTv, @NonNull ImageView add,
            @NonNull RelativeLayout amountBlock, @NonNull ImageView avatarIv,
            @NonNull TextView confirmTv, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull RadioGroup group, @NonNull Guideline hLine1,
            @NonNull RelativeLayout leftAmountBlock, @NonNull TextView leftMoneyTv,
            @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull TextView num,
            @NonNull TextView payAllTv, @NonNull ConstraintLayout payWayBlock,
            @NonNull TextView priceTv, @NonNull RadioButton radioAllBtn,
            @NonNull RadioButton radioPartBtn, @NonNull ImageView sub,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.PayWayTv = PayWayTv;
        this.add = add;
        this.amountBlock = amountBlock;
        this.avatarIv = avatarIv;
        this.confirmTv = confirmTv;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.group = group;
        this.hLine1 = hLine1;
        this.leftAmountBlock = leftAmountBlock;
        this.leftMoneyTv = leftMoneyTv;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.num = num;
        this.payAllTv = payAllTv;
        this.payWayBlock = payWayBlock;
        this.priceTv = priceTv;
        this.radioAllBtn = radioAllBtn;
        this.radioPartBtn = radioPartBtn;
        this.sub = sub;
        this.titleBar = titleBar;
    }

    @Override
            @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent to take layout params from and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params; attaching is
        // done by hand with addView, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.create_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateOrderFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so a missing view can be reported by name.
        String missingId;
        // Lookups run in the sorted order of the field names, capitals first, and the first lookup
        // that returns null stops the rest. If both num and sub are missing, only num is reported,
        // because it is checked earlier.
        missingId: {
            missingId = "PayWayTv";
            TextView PayWayTv = rootView.findViewById(R.id._pay_way_tv);
            if (PayWayTv == null) {
                break missingId;
            }

            missingId = "add";
            ImageView add = rootView.findViewById(androidx.appcompat.R.id.add);
            if (add == null) {
                break missingId;
            }

            missingId = "amountBlock";
            RelativeLayout amountBlock = rootView.findViewById(R.id.amount_block);
            if (amountBlock == null) {
                break missingId;
            }

            missingId = "avatarIv";
            ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
            if (avatarIv == null) {
                break missingId;
            }

            missingId = "confirmTv";
            TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
            if (confirmTv == null) {
                break missingId;
            }

            missingId = "divider1";
            View divider1 = rootView.findViewById(R.id.divider_1);
            if (divider1 == null) {
                break missingId;
            }

            missingId = "divider2";
            View divider2 = rootView.findViewById(R.id.divider_2);
            if (divider2 == null) {
                break missingId;
            }

            missingId = "divider3";
            View divider3 = rootView.findViewById(R.id.divider_3);
            if (divider3 == null) {
                break missingId;
            }

            missingId = "group";
            RadioGroup group = rootView.findViewById(R.id.group);
            if (group == null) {
                break missingId;
            }

            missingId = "hLine1";
            Guideline hLine1 = rootView.findViewById(R.id.h_line_1);
            if (hLine1 == null) {
                break missingId;
            }

            missingId = "leftAmountBlock";
            RelativeLayout leftAmountBlock = rootView.findViewById(R.id.left_amount_block);
            if (leftAmountBlock == null) {
                break missingId;
            }

            missingId = "leftMoneyTv";
            TextView leftMoneyTv = rootView.findViewById(R.id.left_money_tv);
            if (leftMoneyTv == null) {
                break missingId;
            }

            missingId = "moneyTv";
            TextView moneyTv = rootView.findViewById(R.id.money_tv);
            if (moneyTv == null) {
                break missingId;
            }

            missingId = "nameTv";
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "num";
            TextView num = rootView.findViewById(R.id.num);
            if (num == null) {
                break missingId;
            }

            missingId = "payAllTv";
            TextView payAllTv = rootView.findViewById(R.id.pay_all_tv);
            if (payAllTv == null) {
                break missingId;
            }

            missingId = "payWayBlock";
            ConstraintLayout payWayBlock = rootView.findViewById(R.id.pay_way_block);
            if (payWayBlock == null) {
                break missingId;
            }

            missingId = "priceTv";
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "radioAllBtn";
            RadioButton radioAllBtn = rootView.findViewById(R.id.radio_all_btn);
            if (radioAllBtn == null) {
                break missingId;
            }

            missingId = "radioPartBtn";
            RadioButton radioPartBtn = rootView.findViewById(R.id.radio_part_btn);
            if (radioPartBtn == null) {
                break missingId;
            }

            missingId = "sub";
            ImageView sub = rootView.findViewById(R.id.sub);
            if (sub == null) {
                break missingId;
            }

            missingId = "titleBar";
            // The title bar is first found as a plain View, so a missing title_bar id is reported
            // here as titleBar before any of its inner views are checked.
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // The included root goes to TitleBarBinding.bind, and the object that call returns is
            // what the titleBar field holds.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            // All twenty-two lookups have succeeded at this point. The cast requires the root of
            // create_order_fragment to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new CreateOrderFragmentBinding((ConstraintLayout) rootView, PayWayTv, add,
                    amountBlock, avatarIv, confirmTv, divider1, divider2, divider3, group, hLine1,
                    leftAmountBlock, leftMoneyTv, moneyTv, nameTv, num, payAllTv, payWayBlock,
                    priceTv, radioAllBtn, radioPartBtn, sub, binding_titleBar);
        }
        // Reached only through a break. The message carries the Java field name, not the resource
        // id, so a missing _pay_way_tv shows up as PayWayTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
