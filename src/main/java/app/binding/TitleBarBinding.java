/*
 * Binds the title_bar layout: a back container with its icon, an operation text view and a title.
 * Besides its own inflate path, bind is called by EmptyViewBinding and TechPowerFragmentBinding on
 * the title bar they locate, so its checks and cast also govern those bindings.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backBlock;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView opTv;

  @NonNull
  public final TextView titleTv;

  public TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backBlock,
      @NonNull ImageView backIv, @NonNull TextView opTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBlock = backBlock;
    this.backIv = backIv;
    this.opTv = opTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last, reported if that lookup fails
    String missingId;
    missingId: {
      // The reported name "back" matches the resource ID rather than the field backBlock, so a
      // failure reads "Missing required view with ID: back".
      missingId = "back";
      FrameLayout backBlock = rootView.findViewById(R.id.back);
      if (backBlock == null) {
        break missingId;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "opTv";
      TextView opTv = rootView.findViewById(R.id.op_tv);
      if (opTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; since the other binders pass their included title bar
      // here, that included root must be one too, or this cast throws ClassCastException.
      return new TitleBarBinding((ConstraintLayout) rootView, backBlock, backIv, opTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
