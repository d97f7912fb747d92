/*
 * Binds reservation_fragment into final fields: a LinearLayout form with a title bar, a header
 * image, label texts, name and phone EditTexts, a date row, male and female CheckBoxes inside
 * their own blocks, a question text and a confirm block. inflate builds the tree and always
 * returns through bind. bind looks up all twenty-two entries in sorted field-name order, wraps the
 * title bar in its own binding and throws on the first id it cannot find. The resulting object
 * keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ReservationFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from _check_item. It is a different view from checkItem, which comes from check_item;
     * the two field names differ only in the case of their first letter.
     */
    @NonNull
    public final TextView CheckItem;

    /**
     * Like the other capitalized fields, this one is bound from an id with a leading underscore
     * (_date_tv), while dateTv reads date_tv.
     */
    @NonNull
    public final TextView DateTv;

    @NonNull
    public final TextView GenderTv;

    @NonNull
    public final TextView NameTv;

    @NonNull
    public final TextView PhoneTv;

    @NonNull
    public final TextView checkItem;

    @NonNull
    public final FrameLayout confirmBlock;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ConstraintLayout dateBlock;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final LinearLayout femaleBlock;

    /**
     * femaleCb and maleCb are separate CheckBox fields, each looked up on its own inside its
     * block, femaleBlock or maleBlock.
     */
    @NonNull
    public final CheckBox femaleCb;

    @NonNull
    public final ConstraintLayout genderBlock;

    @NonNull
    public final ImageView header;

    @NonNull
    public final LinearLayout maleBlock;

    @NonNull
    public final CheckBox maleCb;

    @NonNull
    public final ConstraintLayout nameBlock;

    /**
     * The name input is an EditText, while NameTv is a separate TextView found under _name_tv.
     */
    @NonNull
    public final EditText nameEt;

    @NonNull
    public final ConstraintLayout phoneBlock;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView qaTv;

    /**
     * Holds the binding returned for the included title bar, not the bar's raw root view.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Assigns every view as passed, with no checks; bind is the path that verifies each one is
     * non-null first.
     */
    public ReservationFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView CheckItem,
            @NonNull TextView DateTv, @NonNull TextView GenderTv, @NonNull TextView NameTv,
            @NonNull TextView PhoneTv, @NonNull TextView checkItem,
            @NonNull FrameLayout confirmBlock, @NonNull TextView confirmTv,
            @NonNull ConstraintLayout dateBlock, @NonNull TextView dateTv,
            @NonNull LinearLayout femaleBlock, @NonNull CheckBox femaleCb,
            @NonNull ConstraintLayout genderBlock, @NonNull ImageView header,
            @NonNull LinearLayout maleBlock, @NonNull CheckBox maleCb,
            @NonNull ConstraintLayout nameBlock, @NonNull EditText nameEt,
            @NonNull ConstraintLayout phoneBlock, @NonNull EditText phoneEt, @NonNull TextView qaTv,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.CheckItem = CheckItem;
        this.DateTv = DateTv;
        this.GenderTv = GenderTv;
        this.NameTv = NameTv;
        this.PhoneTv = PhoneTv;
        this.checkItem = checkItem;
        this.confirmBlock = confirmBlock;
        this.confirmTv = confirmTv;
        this.dateBlock = dateBlock;
        this.dateTv = dateTv;
        this.femaleBlock = femaleBlock;
        this.femaleCb = femaleCb;
        this.genderBlock = genderBlock;
        this.header = header;
        this.maleBlock = maleBlock;
        this.maleCb = maleCb;
        this.nameBlock = nameBlock;
        this.nameEt = nameEt;
        this.phoneBlock = phoneBlock;
        this.phoneEt = phoneEt;
        this.qaTv = qaTv;
        this.titleBar = titleBar;
    }

    @Override
            @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the manual addView below, so parent only lends layout params here;
        // attachToParent true with a null parent cannot reach bind.
        View root = inflater.inflate(R.layout.reservation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReservationFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so a missing view can be reported by name.
        String missingId;
        // Lookup order follows the field names sorted with capitals first, so the five underscore
        // ids are checked before the rest. For example, a layout missing both _gender_tv and qa_tv
        // fails as GenderTv.
        missingId: {
            missingId = "CheckItem";
            TextView CheckItem = rootView.findViewById(R.id._check_item);
            if (CheckItem == null) {
                break missingId;
            }

            missingId = "DateTv";
            TextView DateTv = rootView.findViewById(R.id._date_tv);
            if (DateTv == null) {
                break missingId;
            }

            missingId = "GenderTv";
            TextView GenderTv = rootView.findViewById(R.id._gender_tv);
            if (GenderTv == null) {
                break missingId;
            }

            missingId = "NameTv";
            TextView NameTv = rootView.findViewById(R.id._name_tv);
            if (NameTv == null) {
                break missingId;
            }

            missingId = "PhoneTv";
            TextView PhoneTv = rootView.findViewById(R.id._phone_tv);
            if (PhoneTv == null) {
                break missingId;
            }

            missingId = "checkItem";
            TextView checkItem = rootView.findViewById(R.id.check_item);
            if (checkItem == null) {
                break missingId;
            }

            missingId = "confirmBlock";
            FrameLayout confirmBlock = rootView.findViewById(R.id.confirm_block);
            if (confirmBlock == null) {
                break missingId;
            }

            missingId = "confirmTv";
            TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
            if (confirmTv == null) {
                break missingId;
            }

            missingId = "dateBlock";
            ConstraintLayout dateBlock = rootView.findViewById(R.id.date_block);
            if (dateBlock == null) {
                break missingId;
            }

            missingId = "dateTv";
            TextView dateTv = rootView.findViewById(R.id.date_tv);
            if (dateTv == null) {
                break missingId;
            }

            missingId = "femaleBlock";
            LinearLayout femaleBlock = rootView.findViewById(R.id.female_block);
            if (femaleBlock == null) {
                break missingId;
            }

            missingId = "femaleCb";
            CheckBox femaleCb = rootView.findViewById(R.id.female_cb);
            if (femaleCb == null) {
                break missingId;
            }

            missingId = "genderBlock";
            ConstraintLayout genderBlock = rootView.findViewById(R.id.gender_block);
            if (genderBlock == null) {
                break missingId;
            }

            missingId = "header";
            ImageView header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            missingId = "maleBlock";
            LinearLayout maleBlock = rootView.findViewById(R.id.male_block);
            if (maleBlock == null) {
                break missingId;
            }

            missingId = "maleCb";
            CheckBox maleCb = rootView.findViewById(R.id.male_cb);
            if (maleCb == null) {
                break missingId;
            }

            missingId = "nameBlock";
            ConstraintLayout nameBlock = rootView.findViewById(R.id.name_block);
            if (nameBlock == null) {
                break missingId;
            }

            missingId = "nameEt";
            EditText nameEt = rootView.findViewById(R.id.name_et);
            if (nameEt == null) {
                break missingId;
            }

            missingId = "phoneBlock";
            ConstraintLayout phoneBlock = rootView.findViewById(R.id.phone_block);
            if (phoneBlock == null) {
                break missingId;
            }

            missingId = "phoneEt";
            EditText phoneEt = rootView.findViewById(R.id.phone_et);
            if (phoneEt == null) {
                break missingId;
            }

            missingId = "qaTv";
            TextView qaTv = rootView.findViewById(R.id.qa_tv);
            if (qaTv == null) {
                break missingId;
            }

            missingId = "titleBar";
            // A missing title_bar is reported as titleBar before TitleBarBinding.bind ever runs.
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // The bar's inner views are resolved by TitleBarBinding.bind, and the binding it
            // returns goes into the titleBar field.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            // Reached only when every lookup succeeded; the cast needs a LinearLayout root and
            // throws ClassCastException otherwise.
            return new ReservationFragmentBinding((LinearLayout) rootView, CheckItem, DateTv,
                    GenderTv, NameTv, PhoneTv, checkItem, confirmBlock, confirmTv, dateBlock,
                    dateTv, femaleBlock, femaleCb, genderBlock, header, maleBlock, maleCb,
                    nameBlock, nameEt, phoneBlock, phoneEt, qaTv, binding_titleBar);
        }
        // The message names the field, not the id, so a missing _phone_tv appears as PhoneTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
