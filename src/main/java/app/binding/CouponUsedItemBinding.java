/*
 * Gives typed access to the item_coupon_used layout: a CardView root and seven child views, six
 * TextViews and one plain View. The inflate overloads inflate that layout and pass its root to
 * bind, which finds the children in field order and throws a NullPointerException naming the first
 * missing one.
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

public final class CouponUsedItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vDivider;

  /**
   * Stores references only; bind supplies them in this same order, and since six parameters are
   * TextView, swapping two of them would compile without error.
   */
  public CouponUsedItemBinding(@NonNull CardView rootView, @NonNull TextView codeTv,
      @NonNull TextView dateTv, @NonNull TextView infoTv, @NonNull TextView priceTv,
      @NonNull TextView statusTv, @NonNull TextView titleTv, @NonNull View vDivider) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.dateTv = dateTv;
    this.infoTv = infoTv;
    this.priceTv = priceTv;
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
  public static CouponUsedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the root is added to it solely when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUsedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(R.id.code_tv);
      if (codeTv == null) {
        break missingId;
      }

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      // Example: if status_tv were missing, codeTv through priceTv would already be found,
      // missingId would be "statusTv" at the break, and titleTv and vDivider would never be looked
      // up.
      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new CouponUsedItemBinding((CardView) rootView, codeTv, dateTv, infoTv, priceTv,
          statusTv, titleTv, vDivider);
    }
    // Only reachable through a break, because the success path returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
