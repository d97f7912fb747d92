/*
 * Holds typed references to the dialog_qrcode layout: a close icon, a FrameLayout block and a QR
 * image, all under a ConstraintLayout root. Callers get an instance through inflate, which
 * inflates the layout and then binds it, or by calling bind on a tree they already hold. bind
 * resolves the three children by ID and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout qrBlock;

  @NonNull
  public final ImageView qrIv;

  public DialogQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull FrameLayout qrBlock, @NonNull ImageView qrIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.qrBlock = qrBlock;
    this.qrIv = qrIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root keeps only the
    // layout params the inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root is passed to bind in either case.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "closeIv";
      // The lookups run in field order, so if closeIv and qrIv are both absent, the message names
      // only closeIv.
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "qrBlock";
      FrameLayout qrBlock = rootView.findViewById(R.id.qr_block);
      if (qrBlock == null) {
        break missingId;
      }

      missingId = "qrIv";
      ImageView qrIv = rootView.findViewById(R.id.qr_iv);
      if (qrIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogQrcodeBinding((ConstraintLayout) rootView, closeIv, qrBlock, qrIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
