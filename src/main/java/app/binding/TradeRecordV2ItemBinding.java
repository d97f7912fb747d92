/*
 * Binds the item_trade_record_v2 layout, rooted at a LinearLayout: amount, date and type text
 * views, principal and present values with their leading labels, a charge block, a charge detail
 * block and a CheckBox. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the ten children in field order and builds the holder only when every lookup succeeds,
 * so callers get either a binding with all fields non-null or a NullPointerException naming the
 * first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class TradeRecordV2ItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView _presentTv;

  @NonNull
  public final TextView _principalTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout chargeBlock;

  @NonNull
  public final ConstraintLayout chargeDetailBlock;

  @NonNull
  public final CheckBox chargeItemCb;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final TextView principalTv;

  @NonNull
  public final TextView typeTv;

  public TradeRecordV2ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView _presentTv,
      @NonNull TextView _principalTv, @NonNull TextView amountTv,
      @NonNull ConstraintLayout chargeBlock, @NonNull ConstraintLayout chargeDetailBlock,
      @NonNull CheckBox chargeItemCb, @NonNull TextView dateTv, @NonNull TextView presentTv,
      @NonNull TextView principalTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this._presentTv = _presentTv;
    this._principalTv = _principalTv;
    this.amountTv = amountTv;
    this.chargeBlock = chargeBlock;
    this.chargeDetailBlock = chargeDetailBlock;
    this.chargeItemCb = chargeItemCb;
    this.dateTv = dateTv;
    this.presentTv = presentTv;
    this.principalTv = principalTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_trade_record_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRecordV2ItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    // Lookups run in field order; if both presentTv and typeTv are absent, only presentTv is named
    // in the exception.
    missingId: {
      // This lookup reports "PresentTv", not the field name _presentTv, so a failure reads
      // "Missing required view with ID: PresentTv".
      missingId = "PresentTv";
      TextView _presentTv = rootView.findViewById(R.id._present_tv);
      if (_presentTv == null) {
        break missingId;
      }

      // Likewise a missing _principalTv is reported as "PrincipalTv".
      missingId = "PrincipalTv";
      TextView _principalTv = rootView.findViewById(R.id._principal_tv);
      if (_principalTv == null) {
        break missingId;
      }

      missingId = "amountTv";
      TextView amountTv = rootView.findViewById(R.id.amount_tv);
      if (amountTv == null) {
        break missingId;
      }

      missingId = "chargeBlock";
      ConstraintLayout chargeBlock = rootView.findViewById(R.id.charge_block);
      if (chargeBlock == null) {
        break missingId;
      }

      missingId = "chargeDetailBlock";
      ConstraintLayout chargeDetailBlock = rootView.findViewById(R.id.charge_detail_block);
      if (chargeDetailBlock == null) {
        break missingId;
      }

      missingId = "chargeItemCb";
      // The view with this ID must be a CheckBox; the binding only checks for null, not for the
      // widget type.
      CheckBox chargeItemCb = rootView.findViewById(R.id.charge_item_cb);
      if (chargeItemCb == null) {
        break missingId;
      }

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "presentTv";
      TextView presentTv = rootView.findViewById(R.id.present_tv);
      if (presentTv == null) {
        break missingId;
      }

      missingId = "principalTv";
      TextView principalTv = rootView.findViewById(R.id.principal_tv);
      if (principalTv == null) {
        break missingId;
      }

      missingId = "typeTv";
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException.
      return new TradeRecordV2ItemBinding((LinearLayout) rootView, _presentTv, _principalTv,
          amountTv, chargeBlock, chargeDetailBlock, chargeItemCb, dateTv, presentTv, principalTv,
          typeTv);
    }
    // Reached only by a break, after missingId was set to the view that failed, so exactly one
    // view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
