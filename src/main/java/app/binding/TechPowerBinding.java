/*
 * Holds typed references to the tech_power layout: an avatar image, a text with the ID professior,
 * a TabLayout and a ViewPager2, under a ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind, and bind can also be used alone on an inflated tree. bind finds the
 * four children by ID in field order and either returns the holder or throws, naming the first one
 * absent. The holder only exposes the views; any linking of the tabs to the pager is left to the
 * caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TechPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView professior;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like every field here, it is assigned once in the constructor and is non-null whenever the
   * instance comes from bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public TechPowerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView professior, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.professior = professior;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so that the root's layout params suit it, and attaches separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tech_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechPowerBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "professior";
      // The field name and the reported name match the professior ID exactly as it is spelled.
      TextView professior = rootView.findViewById(R.id.professior);
      if (professior == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new TechPowerBinding((ConstraintLayout) rootView, avatarIv, professior, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
