/*
 * Holds typed references to the thirteen views of the item_order layout, rooted at a CardView:
 * title block and text, avatar, status, amount, counts, a countdown, payment labels and two option
 * text views. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * twelve children in field order and constructs the holder only when all are present, so each
 * field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView _countTv;

  @NonNull
  public final TextView _payWayTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView option1Tv;

  @NonNull
  public final TextView option2Tv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final TextView titleTv;

  public OrderItemBinding(@NonNull CardView rootView, @NonNull TextView _countTv,
      @NonNull TextView _payWayTv, @NonNull TextView amountTv, @NonNull ImageView avatarIv,
      @NonNull TextView countDownTv, @NonNull TextView countTv, @NonNull TextView option1Tv,
      @NonNull TextView option2Tv, @NonNull TextView payTypeTv, @NonNull TextView statusTv,
      @NonNull ConstraintLayout titleBlock, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this._countTv = _countTv;
    this._payWayTv = _payWayTv;
    this.amountTv = amountTv;
    this.avatarIv = avatarIv;
    this.countDownTv = countDownTv;
    this.countTv = countTv;
    this.option1Tv = option1Tv;
    this.option2Tv = option2Tv;
    this.payTypeTv = payTypeTv;
    this.statusTv = statusTv;
    this.titleBlock = titleBlock;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card comes back detached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params only; the view is added to it below just when
    // attachToParent is true, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    // Failing lookups break out to the throw, so the exception reports only the first absent view
    // in this order.
    missingId: {
      // The reported name here is "CountTv", not the field name _countTv, so a failure reads
      // "Missing required view with ID: CountTv".
      missingId = "CountTv";
      TextView _countTv = rootView.findViewById(R.id._count_tv);
      if (_countTv == null) {
        break missingId;
      }

      // Likewise this lookup reports "PayWayTv" for the _payWayTv field.
      missingId = "PayWayTv";
      TextView _payWayTv = rootView.findViewById(R.id._pay_way_tv);
      if (_payWayTv == null) {
        break missingId;
      }

      missingId = "amountTv";
      TextView amountTv = rootView.findViewById(R.id.amount_tv);
      if (amountTv == null) {
        break missingId;
      }

      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "countDownTv";
      TextView countDownTv = rootView.findViewById(R.id.count_down_tv);
      if (countDownTv == null) {
        break missingId;
      }

      missingId = "countTv";
      TextView countTv = rootView.findViewById(R.id.count_tv);
      if (countTv == null) {
        break missingId;
      }

      missingId = "option1Tv";
      TextView option1Tv = rootView.findViewById(R.id.option1_tv);
      if (option1Tv == null) {
        break missingId;
      }

      missingId = "option2Tv";
      TextView option2Tv = rootView.findViewById(R.id.option2_tv);
      if (option2Tv == null) {
        break missingId;
      }

      missingId = "payTypeTv";
      TextView payTypeTv = rootView.findViewById(R.id.pay_type_tv);
      if (payTypeTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "titleBlock";
      ConstraintLayout titleBlock = rootView.findViewById(R.id.title_block);
      if (titleBlock == null) {
        break missingId;
      }

      missingId = "titleTv";
      // findViewById searches only this card's subtree, so a title_tv ID reused by other layouts
      // resolves here to this item's own view.
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException in this cast.
      return new OrderItemBinding((CardView) rootView, _countTv, _payWayTv, amountTv, avatarIv,
          countDownTv, countTv, option1Tv, option2Tv, payTypeTv, statusTv, titleBlock, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
