/*
 * Binds the title_bar_2_op layout, exposing an operation icon and a title text view. inflate
 * builds the tree and bind resolves both children, constructing the holder only when both are
 * found.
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

public final class TitleBar2OpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView opIv;

  @NonNull
  public final TextView titleTv;

  public TitleBar2OpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView opIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.opIv = opIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBar2OpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBar2OpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the addView below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.title_bar_2_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBar2OpBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    // opIv is checked first, so if both views are absent the exception names opIv.
    missingId: {
      missingId = "opIv";
      ImageView opIv = rootView.findViewById(R.id.op_iv);
      if (opIv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new TitleBar2OpBinding((ConstraintLayout) rootView, opIv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
