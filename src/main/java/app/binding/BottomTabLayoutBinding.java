/*
 * Looks up the bottom tab bar's views once and keeps them as typed, final fields. Both inflate
 * methods build the tree from R.layout.bottom_tab_layout and pass its root to bind. bind finds
 * each child by ID and either returns a binding or throws. The root must be a LinearLayout,
 * because bind casts it to that type.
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

public final class BottomTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final FrameLayout tab3;

  @NonNull
  public final FrameLayout tab4;

  @NonNull
  public final LinearLayout tabLayout;

  public BottomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout tab1,
      @NonNull FrameLayout tab2, @NonNull FrameLayout tab3, @NonNull FrameLayout tab4,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflation never attaches the root by itself, even though parent's
    // layout params still apply. When attachToParent is true, addView does the attaching, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    // Each failed lookup breaks out to the throw below, with missingId naming that view; reaching
    // the return means all five were found. For example, if tab3 is absent, tab1 and tab2 are
    // found first, missingId becomes "tab3", and the message reads "Missing required view with ID:
    // tab3".
    missingId: {
      id = R.id.tab1;
      missingId = "tab1";
      FrameLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      missingId = "tab2";
      FrameLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      missingId = "tab3";
      FrameLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      missingId = "tab4";
      FrameLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingId = "tabLayout";
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // every lookup has succeeded.
      return new BottomTabLayoutBinding((LinearLayout) rootView, tab1, tab2, tab3, tab4,
          tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
