/*
 * Binds the empty_view layout: a hint image and hint text placed against three Guidelines, plus an
 * embedded title bar held as its own TitleBarBinding. inflate builds the tree and bind resolves
 * each child in turn. The title bar is found by its ID and then handed to TitleBarBinding.bind, so
 * one EmptyViewBinding gives typed access to both this layout and the title bar's inner views.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final Guideline vLine1;

  @NonNull
  public final Guideline vLine2;

  public EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline hLine1,
      @NonNull ImageView hintIv, @NonNull TextView hintTv, @NonNull TitleBarBinding titleBar,
      @NonNull Guideline vLine1, @NonNull Guideline vLine2) {
    this.rootView = rootView;
    this.hLine1 = hLine1;
    this.hintIv = hintIv;
    this.hintTv = hintTv;
    this.titleBar = titleBar;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    missingId: {
      missingId = "hLine1";
      Guideline hLine1 = rootView.findViewById(R.id.h_line_1);
      if (hLine1 == null) {
        break missingId;
      }

      missingId = "hintIv";
      ImageView hintIv = rootView.findViewById(R.id.hint_iv);
      if (hintIv == null) {
        break missingId;
      }

      missingId = "hintTv";
      TextView hintTv = rootView.findViewById(R.id.hint_tv);
      if (hintTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Fetched as a plain View because the holder stores the title bar's own binding rather than
      // a single widget.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind can throw on its own: if the title bar lacks backIv, the message names
      // "backIv", not "titleBar", and a title bar root that is not a ConstraintLayout fails that
      // binder's cast.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "vLine1";
      Guideline vLine1 = rootView.findViewById(R.id.v_line_1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLine2";
      Guideline vLine2 = rootView.findViewById(R.id.v_line_2);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EmptyViewBinding((ConstraintLayout) rootView, hLine1, hintIv, hintTv,
          binding_titleBar, vLine1, vLine2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
