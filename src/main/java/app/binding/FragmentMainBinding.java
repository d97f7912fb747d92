/*
 * Binds R.layout.fragment_main. inflate builds the tree and passes it to bind, which finds the
 * bottom bar and the tab container by id and wraps the bottom bar in BottomTabLayoutBinding. It
 * throws a NullPointerException naming the first view it cannot find.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomTabLayoutBinding bottomBar;

  @NonNull
  public final FrameLayout tabContainer;

  public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull BottomTabLayoutBinding bottomBar,
      @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        missingName = "bottomBar";
        break missingId;
      }
      // The bottom bar is bound as its own layout before the container is looked up.
      BottomTabLayoutBinding binding_bottomBar = BottomTabLayoutBinding.bind(bottomBar);

      id = R.id.fl_tab_container;
      FrameLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        // The reported name is "flTabContainer", following the id rather than the field name
        // tabContainer, so search for that string when tracing this error.
        missingName = "flTabContainer";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, binding_bottomBar, tabContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
