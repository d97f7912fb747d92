/*
 * Holds typed references to the views of the activity_scan layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * You can also call bind directly on a tree inflated elsewhere. bind finds six child views by ID
 * and stores them with the root in an immutable instance. If a child view is absent, bind throws a
 * NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.quadeto.msgvision.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView opTv;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the ZXingView class from the cn.bingoogolapple qrcode library, so callers can use its
   * API without a cast.
   */
  @NonNull
  public final ZXingView zxingview;

  public ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout back,
      @NonNull ImageView backIv, @NonNull TextView opTv, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleTv, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.back = back;
    this.backIv = backIv;
    this.opTv = opTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new layout root rather than the parent,
    // and bind needs that root. The parent is still passed so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its name.
    String missingView;
    missingId: {
      missingView = "back";
      FrameLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingView = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingView = "opTv";
      TextView opTv = rootView.findViewById(R.id.op_tv);
      if (opTv == null) {
        break missingId;
      }

      missingView = "titleBar";
      ConstraintLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingView = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingView = "zxingview";
      ZXingView zxingview = rootView.findViewById(R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, back, backIv, opTv, titleBar,
          titleTv, zxingview);
    }
    // Only a break out of the labeled block reaches this line. For example, if back_iv is absent,
    // the message reads "Missing required view with ID: backIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
