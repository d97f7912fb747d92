/*
 * Gives typed access to the views of the news_detail layout: a scroll view, header and title
 * texts, a source line, a divider, a web container and an included title bar. Both inflate
 * overloads hand the inflated root to bind. bind looks each child up in order, wraps the title bar
 * in a TitleBarBinding, and throws a NullPointerException naming the first child it cannot find. A
 * complete set is passed by position to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class NewsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID _news_group_tv. If that view is absent, the error names it
   * NewsGroupTv, with a capital N, not the field name.
   */
  @NonNull
  public final TextView newsGroupTv;

  /**
   * Typed as plain View, so any view class with ID divider passes bind without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout newsBlock;

  @NonNull
  public final LinearLayout newsGroupLl;

  @NonNull
  public final ConstraintLayout newsHeader;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sourceTv;

  /**
   * A nested binding built from the view with ID title_bar. Its children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final FrameLayout webContainer;

  public NewsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView newsGroupTv,
      @NonNull View divider, @NonNull ConstraintLayout newsBlock, @NonNull LinearLayout newsGroupLl,
      @NonNull ConstraintLayout newsHeader, @NonNull TextView newsTitleTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sourceTv,
      @NonNull TitleBarBinding titleBar, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.newsGroupTv = newsGroupTv;
    this.divider = divider;
    this.newsBlock = newsBlock;
    this.newsGroupLl = newsGroupLl;
    this.newsHeader = newsHeader;
    this.newsTitleTv = newsTitleTv;
    this.scrollView = scrollView;
    this.sourceTv = sourceTv;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    // Each view's name is noted before its lookup so that a missing one can be reported.
    String missingId;
    missingId: {
      // The name reported for this view is NewsGroupTv, so logs show that spelling rather than
      // newsGroupTv.
      missingId = "NewsGroupTv";
      TextView NewsGroupTv = rootView.findViewById(R.id._news_group_tv);
      if (NewsGroupTv == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "newsBlock";
      ConstraintLayout newsBlock = rootView.findViewById(R.id.news_block);
      if (newsBlock == null) {
        break missingId;
      }

      missingId = "newsGroupLl";
      LinearLayout newsGroupLl = rootView.findViewById(R.id.news_group_ll);
      if (newsGroupLl == null) {
        break missingId;
      }

      missingId = "newsHeader";
      ConstraintLayout newsHeader = rootView.findViewById(R.id.news_header);
      if (newsHeader == null) {
        break missingId;
      }

      missingId = "newsTitleTv";
      TextView newsTitleTv = rootView.findViewById(R.id.news_title_tv);
      if (newsTitleTv == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sourceTv";
      TextView sourceTv = rootView.findViewById(R.id.source_tv);
      if (sourceTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind checks the title bar's children at once. A gap there throws from that
      // call, before webContainer is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "webContainer";
      FrameLayout webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed. The arguments follow the constructor order, and the title bar is passed as its
      // binding, not as the raw view.
      return new NewsDetailBinding((LinearLayout) rootView, NewsGroupTv, divider, newsBlock,
          newsGroupLl, newsHeader, newsTitleTv, scrollView, sourceTv, binding_titleBar, webContainer
          );
    }
    // Reached only through a break. missingId then names the first view in lookup order that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
