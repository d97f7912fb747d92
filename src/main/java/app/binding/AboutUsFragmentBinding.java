/*
 * Gives typed access to the views of the about_us_fragment layout, so callers use fields instead
 * of looking each view up by ID. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child in a fixed order and wraps the included title bar in its
 * own TitleBarBinding. If a child is absent, bind throws a NullPointerException that names the
 * first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class AboutUsFragmentBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final ImageView launcherIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A nested binding, not a view. bind builds it by handing the view with ID title_bar to
   * TitleBarBinding.bind, and it gives typed access to the title bar's own children.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView versonCodeTv;

  public AboutUsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline hLine1,
      @NonNull ImageView launcherIv, @NonNull TextView moreTv, @NonNull TextView nameTv,
      @NonNull TitleBarBinding titleBar, @NonNull TextView versonCodeTv) {
    this.rootView = rootView;
    this.hLine1 = hLine1;
    this.launcherIv = launcherIv;
    this.moreTv = moreTv;
    this.nameTv = nameTv;
    this.titleBar = titleBar;
    this.versonCodeTv = versonCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that suit it.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.about_us_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View rootView) {
    // Each view's name is noted before its lookup so that a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "hLine1";
      Guideline hLine1 = rootView.findViewById(R.id.h_line_1);
      if (hLine1 == null) {
        break missingId;
      }

      missingId = "launcherIv";
      ImageView launcherIv = rootView.findViewById(R.id.launcher_iv);
      if (launcherIv == null) {
        break missingId;
      }

      missingId = "moreTv";
      TextView moreTv = rootView.findViewById(R.id.more_tv);
      if (moreTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs its own checks at this point. A view missing inside the title
      // bar throws from there, before versonCodeTv is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "versonCodeTv";
      TextView versonCodeTv = rootView.findViewById(R.id.verson_code_tv);
      if (versonCodeTv == null) {
        break missingId;
      }

      return new AboutUsFragmentBinding((ConstraintLayout) rootView, hLine1, launcherIv, moreTv,
          nameTv, binding_titleBar, versonCodeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
