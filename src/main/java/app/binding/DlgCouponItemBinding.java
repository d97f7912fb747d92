/*
 * Gives typed access to the item_dlg_coupon layout: a ConstraintLayout root with an ImageView and
 * a TextView. The inflate overloads inflate it and hand the root to bind, which finds both
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class DlgCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponCheckIv;

  @NonNull
  public final TextView couponTitleTv;

  public DlgCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponCheckIv, @NonNull TextView couponTitleTv) {
    this.rootView = rootView;
    this.couponCheckIv = couponCheckIv;
    this.couponTitleTv = couponTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is added to it afterwards solely when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dlg_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "couponCheckIv";
      ImageView couponCheckIv = rootView.findViewById(R.id.coupon_check_iv);
      if (couponCheckIv == null) {
        break missingId;
      }

      // Checked only after coupon_check_iv is found, so a layout missing both ids reports
      // "couponCheckIv".
      missingId = "couponTitleTv";
      TextView couponTitleTv = rootView.findViewById(R.id.coupon_title_tv);
      if (couponTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DlgCouponItemBinding((ConstraintLayout) rootView, couponCheckIv, couponTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
