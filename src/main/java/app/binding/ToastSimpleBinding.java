/*
 * Wraps the toast_simple layout, a FrameLayout root holding one text view, so callers can set the
 * toast text through toastTv. inflate loads the layout and passes it to bind, which finds toast_tv
 * and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ToastSimpleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView toastTv;

  public ToastSimpleBinding(@NonNull FrameLayout rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSimpleBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of the block skips the constructor and lands on the throw, with "toastTv" as
    // the reported name.
    missingId: {
      missingId = "toastTv";
      TextView toastTv = rootView.findViewById(R.id.toast_tv);
      if (toastTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ToastSimpleBinding((FrameLayout) rootView, toastTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
