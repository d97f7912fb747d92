/*
 * Holds typed references to the item_msg layout, used for one message row: a date text, a
 * description text, a status image and a type text under a ConstraintLayout root. The inflate
 * methods produce the view tree and hand it to bind. bind checks the four children in a fixed
 * order and either builds the holder or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView msgStatusIv;

  @NonNull
  public final TextView typeTv;

  public ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull ImageView msgStatusIv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.msgStatusIv = msgStatusIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attaching off lets the root take layout params that fit
    // that parent. A list adapter would typically call this with attachToParent false. A true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "dateTv";
      // If dateTv is absent, the later lookups never run and the message names dateTv, even if
      // other views are missing too.
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "msgStatusIv";
      ImageView msgStatusIv = rootView.findViewById(R.id.msg_status_iv);
      if (msgStatusIv == null) {
        break missingId;
      }

      missingId = "typeTv";
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      // A ClassCastException is raised here instead of the NullPointerException if the row root is
      // not a ConstraintLayout.
      return new ItemMsgBinding((ConstraintLayout) rootView, dateTv, descTv, msgStatusIv, typeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
