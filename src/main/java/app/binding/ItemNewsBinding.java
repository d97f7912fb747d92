/*
 * Holds typed references to the item_news layout: a divider, a picture, a source and time text,
 * and a title text under a FrameLayout root. inflate builds the view tree and then binds it. bind,
 * which may also be called directly, finds each child by ID and throws, naming the first one that
 * is missing, before it builds the holder.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView sourceTimeTv;

  @NonNull
  public final TextView titleTv;

  public ItemNewsBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView picIv, @NonNull TextView sourceTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "divider";
      // The divider is looked up as a plain View, so any view type carrying this ID is accepted,
      // whereas the other lookups assign to a more specific type.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "picIv";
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemNewsBinding((FrameLayout) rootView, divider, picIv, sourceTimeTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
