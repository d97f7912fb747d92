/*
 * Binds the toast_success layout: a FrameLayout root plus one TextView found under the toast_tv
 * ID. Both inflate overloads end in bind, which looks that view up and throws if it is absent. A
 * binding built through bind therefore holds both views.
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

public final class ToastSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView toastTv;

  public ToastSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, unlike the larger bindings. A missing toast_tv gives
    // "Missing required view with ID: toastTv".
    TextView toastTv = rootView.findViewById(R.id.toast_tv);
    if (toastTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("toastTv"));
    }

    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ToastSuccessBinding((FrameLayout) rootView, toastTv);
  }
}
