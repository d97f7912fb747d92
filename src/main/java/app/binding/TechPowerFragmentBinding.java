/*
 * Binds tech_power_fragment, whose only referenced child is an embedded title bar. inflate builds
 * the tree, then bind finds the title bar by ID and wraps it with TitleBarBinding.bind, so the
 * title bar's inner views are reachable through the titleBar field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class TechPowerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  public TechPowerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechPowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechPowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tech_power_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechPowerFragmentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    missingId: {
      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Errors from the nested binder pass through: a missing opTv inside the title bar is
      // reported as "opTv", not "titleBar".
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TechPowerFragmentBinding((ConstraintLayout) rootView, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
