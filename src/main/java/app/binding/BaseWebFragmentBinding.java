/*
 * Gives typed access to the views of the base_web_fragment layout. inflate builds the view tree,
 * then bind looks up the title bar and the web container by ID and hands them to the constructor.
 * The title bar is an included layout, so it is wrapped in its own TitleBarBinding instead of
 * being kept as a raw View. Any missing ID stops bind with a NullPointerException that names the
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class BaseWebFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final FrameLayout webContainer;

  public BaseWebFragmentBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebFragmentBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    missingId: {
      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "webContainer";
      FrameLayout webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        break missingId;
      }

      return new BaseWebFragmentBinding((LinearLayout) rootView, binding_titleBar, webContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
