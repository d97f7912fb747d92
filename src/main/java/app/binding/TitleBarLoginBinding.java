/*
 * Binds R.layout.title_bar_login, a ConstraintLayout root with a FrameLayout back, an ImageView
 * back_iv and a TextView title_tv. It serves both a tree built by its own inflate and a subtree
 * already inside another layout, as FragmentLoginBinding does with its title_bar. bind throws a
 * NullPointerException naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class TitleBarLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  public TitleBarLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull ImageView backIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.backIv = backIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLoginBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.back;
      // back is typed as FrameLayout, so a different view class under this id throws
      // ClassCastException at this assignment rather than returning null.
      FrameLayout back = rootView.findViewById(id);
      if (back == null) {
        missingName = "back";
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingName = "backIv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingName = "titleTv";
        break missingId;
      }

      // When called from FragmentLoginBinding, rootView is the view found under title_bar, so that
      // included root must be a ConstraintLayout for this cast to succeed.
      return new TitleBarLoginBinding((ConstraintLayout) rootView, back, backIv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
