/*
 * Binds a page made of a title bar, a pull-to-refresh SmartRefreshLayout and a recycler list,
 * inflated from R.layout.page_list_with_title_v2. bind looks up the three children in order. The
 * list and title bar are found as plain Views and wrapped in RecyclerListV2Binding and
 * TitleBarBinding, so callers reach their inner views through nested fields. The root must be a
 * LinearLayout, and the first missing child aborts binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PageListWithTitleBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the list, built from the view under R.id.recycler_list rather than held as
   * a raw View.
   */
  @NonNull
  public final RecyclerListV2Binding recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  public PageListWithTitleBinding2(@NonNull LinearLayout rootView,
      @NonNull RecyclerListV2Binding recyclerList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListWithTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListWithTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root gets parent's layout params without being added. addView attaches
    // it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.page_list_with_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListWithTitleBinding2 bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_list;
      missingId = "recyclerList";
      View recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the refresh layout is looked up; if a later
      // lookup fails, this nested binding is simply dropped.
      RecyclerListV2Binding binding_recyclerList = RecyclerListV2Binding.bind(recyclerList);

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new PageListWithTitleBinding2((LinearLayout) rootView, binding_recyclerList,
          smartRefreshLayout, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
