/*
 * Holds typed references to the tab_view_indicator_simple layout: a LinearLayout, a number text,
 * an indicator image and a tab text, under a RelativeLayout root. Callers obtain an instance
 * through inflate, which inflates the layout and immediately binds it, or through bind on an
 * existing tree. bind looks up the four children by ID one after another and throws, naming the
 * first one that is not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadeto.msgvision.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TabViewIndicatorSimpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView tabText;

  public TabViewIndicatorSimpleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView numTv, @NonNull ImageView tabIndicator, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.ll = ll;
    this.numTv = numTv;
    this.tabIndicator = tabIndicator;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewIndicatorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tab view is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewIndicatorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attaching is a separate addView
    // call, taken only when attachToParent is true and requiring a non-null parent.
    View root = inflater.inflate(R.layout.tab_view_indicator_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewIndicatorSimpleBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "ll";
      // The holder field ll and the lookup name both match the ID as it stands, so a missing view
      // is reported as "ll".
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "numTv";
      TextView numTv = rootView.findViewById(R.id.num_tv);
      if (numTv == null) {
        break missingId;
      }

      missingId = "tabIndicator";
      ImageView tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      missingId = "tabText";
      TextView tabText = rootView.findViewById(R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TabViewIndicatorSimpleBinding((RelativeLayout) rootView, ll, numTv, tabIndicator,
          tabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
