/*
 * Holds typed references to the dialog_qrcode_v2 layout: a close icon, a code text, a LinearLayout
 * content block and a QR image under a ConstraintLayout root. Both inflate methods lead to bind.
 * bind searches the whole tree by ID for each of the four views and either returns a populated
 * holder or throws a NullPointerException whose message names the missing field. It uses the same
 * close_iv and qr_iv IDs as DialogQrcodeBinding, but it also needs code_tv and content_block to be
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogQrcodeV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final LinearLayout contentBlock;

  @NonNull
  public final ImageView qrIv;

  /**
   * Keeps the references exactly as given; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public DialogQrcodeV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView codeTv, @NonNull LinearLayout contentBlock, @NonNull ImageView qrIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.codeTv = codeTv;
    this.contentBlock = contentBlock;
    this.qrIv = qrIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root. addView is a separate step, taken only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeV2Binding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "closeIv";
      // Each findViewById searches the whole subtree under rootView, so a child nested at any
      // depth is found.
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(R.id.code_tv);
      if (codeTv == null) {
        break missingId;
      }

      missingId = "contentBlock";
      LinearLayout contentBlock = rootView.findViewById(R.id.content_block);
      if (contentBlock == null) {
        break missingId;
      }

      missingId = "qrIv";
      ImageView qrIv = rootView.findViewById(R.id.qr_iv);
      if (qrIv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails with ClassCastException after all
      // four lookups have passed.
      return new DialogQrcodeV2Binding((ConstraintLayout) rootView, closeIv, codeTv, contentBlock,
          qrIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
