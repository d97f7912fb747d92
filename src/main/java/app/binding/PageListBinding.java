/*
 * Gives typed handles for the page_list layout, whose root is itself a SmartRefreshLayout wrapping
 * an included recycler_list layout. bind wraps the included layout as a RecyclerListBinding and
 * reuses the root as the refresh layout, so the recycler_list lookup is the only ID lookup in
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PageListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerListBinding recyclerList;

  /**
   * The same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public PageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerListBinding recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    missingId: {
      missingId = "recyclerList";
      // recycler_list is an included layout; it is fetched as a plain View and passed to
      // RecyclerListBinding.bind.
      View recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }
      RecyclerListBinding binding_recyclerList = RecyclerListBinding.bind(recyclerList);

      missingId = "smartRefreshLayout";
      // The refresh layout is not looked up by ID. The root is cast directly, so a root that is
      // not a SmartRefreshLayout throws ClassCastException here, not the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      if (refreshLayout == null) {
        break missingId;
      }

      return new PageListBinding((SmartRefreshLayout) rootView, binding_recyclerList,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
