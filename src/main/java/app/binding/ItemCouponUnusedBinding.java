/*
 * Wraps the item_coupon_unused layout, a CardView holding text fields and one divider, in an
 * object that keeps those views as final fields. The inflate overloads build the tree and hand its
 * root to bind. bind looks up each child by id in a fixed order, throws on the first missing one,
 * and otherwise constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemCouponUnusedBinding implements ViewBinding {
  /**
   * bind casts the root to CardView when building the result, so the layout's top element must be
   * a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView resTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vDivider;

  /**
   * Assigns without checking; only instances that come from bind are sure to have every view
   * found.
   */
  public ItemCouponUnusedBinding(@NonNull CardView rootView, @NonNull TextView codeTv,
      @NonNull TextView consumeTv, @NonNull TextView infoTv, @NonNull TextView priceTv,
      @NonNull TextView resTv, @NonNull TextView statusTv, @NonNull TextView titleTv,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.consumeTv = consumeTv;
    this.infoTv = infoTv;
    this.priceTv = priceTv;
    this.resTv = resTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it without attaching. A true attachToParent
    // then adds the root explicitly, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_coupon_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null records its field name and breaks out of the labeled block to
   * the throw, so the first absent view in lookup order is the one reported. For example, if both
   * price_tv and title_tv are missing, the message names priceTv.
   */
  @NonNull
  public static ItemCouponUnusedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        missingId = "codeTv";
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        missingId = "consumeTv";
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        missingId = "infoTv";
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        missingId = "priceTv";
        break missingId;
      }

      id = R.id.res_tv;
      TextView resTv = rootView.findViewById(id);
      if (resTv == null) {
        missingId = "resTv";
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        missingId = "statusTv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        missingId = "vDivider";
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ItemCouponUnusedBinding((CardView) rootView, codeTv, consumeTv, infoTv, priceTv,
          resTv, statusTv, titleTv, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
