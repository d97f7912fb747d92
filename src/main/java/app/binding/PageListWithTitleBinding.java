/*
 * Gives typed handles for the page_list_with_title layout: a LinearLayout root holding an included
 * title bar, a SmartRefreshLayout found by ID and an included recycler list. bind wraps the two
 * included layouts in their own bindings and checks the three IDs in the order recyclerList,
 * smartRefreshLayout, titleBar. It throws a NullPointerException with the first missing name.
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

public final class PageListWithTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerListBinding recyclerList;

  /**
   * Unlike in PageListBinding, the refresh layout here is a descendant of the root, found by
   * R.id.smart_refresh_layout, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  public PageListWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerListBinding recyclerList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarBinding titleBar) {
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
  public static PageListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_list_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListWithTitleBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    missingId: {
      missingId = "recyclerList";
      View recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }
      // RecyclerListBinding.bind runs before the remaining checks, so it has already run if a
      // later lookup fails.
      RecyclerListBinding binding_recyclerList = RecyclerListBinding.bind(recyclerList);

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new PageListWithTitleBinding((LinearLayout) rootView, binding_recyclerList,
          smartRefreshLayout, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
