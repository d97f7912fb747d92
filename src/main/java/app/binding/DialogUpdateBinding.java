/*
 * Gives typed access to the dialog_update layout: title and subtitle text, cancel and confirm text
 * views, a download ProgressBar, an info container and a header image. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the seven children in a fixed order and
 * builds the holder only when every one is found, so a caller either gets all fields non-null or
 * an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView versionHeaderIv;

  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull ProgressBar downloadProgress,
      @NonNull LinearLayout infoParent, @NonNull TextView subtitleTv, @NonNull TextView titleTv,
      @NonNull ImageView versionHeaderIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.downloadProgress = downloadProgress;
    this.infoParent = infoParent;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.versionHeaderIv = versionHeaderIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the explicit addView below; a true flag needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    // Lookups run in constructor order, so when several views are absent only the first is
    // reported; with both cancelTv and titleTv gone, the message names cancelTv.
    missingId: {
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "downloadProgress";
      ProgressBar downloadProgress = rootView.findViewById(R.id.download_progress);
      if (downloadProgress == null) {
        break missingId;
      }

      missingId = "infoParent";
      LinearLayout infoParent = rootView.findViewById(R.id.info_parent);
      if (infoParent == null) {
        break missingId;
      }

      missingId = "subtitleTv";
      TextView subtitleTv = rootView.findViewById(R.id.subtitle_tv);
      if (subtitleTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "versionHeaderIv";
      ImageView versionHeaderIv = rootView.findViewById(R.id.version_header_iv);
      if (versionHeaderIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException and no
      // binding is returned.
      return new DialogUpdateBinding((LinearLayout) rootView, cancelTv, confirmTv,
          downloadProgress, infoParent, subtitleTv, titleTv, versionHeaderIv);
    }
    // Reached only through a break, so the message names exactly one view, for example "Missing
    // required view with ID: downloadProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
