/*
 * Holds typed references to the item_news_rec layout: a picture, a source and time text, and a
 * title text under a FrameLayout root. It uses the same three IDs as ItemNewsBinding but needs no
 * divider. The inflate methods end in bind, which resolves the three children in order and throws
 * a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNewsRecBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView sourceTimeTv;

  @NonNull
  public final TextView titleTv;

  public ItemNewsRecBinding(@NonNull FrameLayout rootView, @NonNull ImageView picIv,
      @NonNull TextView sourceTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.picIv = picIv;
    this.sourceTimeTv = sourceTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params and attaches only when asked to. With
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_news_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRecBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "picIv";
      // picIv is checked first, so it is the name reported when several views are missing at once.
      ImageView picIv = rootView.findViewById(R.id.pic_iv);
      if (picIv == null) {
        break missingId;
      }

      missingId = "sourceTimeTv";
      TextView sourceTimeTv = rootView.findViewById(R.id.source_time_tv);
      if (sourceTimeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemNewsRecBinding((FrameLayout) rootView, picIv, sourceTimeTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
