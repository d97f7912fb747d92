/*
 * Binds the pdf_viewer_fragment layout, whose root is a LinearLayout, to typed references for its
 * confirm button, loading and no-archive blocks with their guidelines, a title bar and a web view.
 * inflate creates the tree and passes it to bind. bind looks up each id in a fixed order, throws a
 * NullPointerException naming the first absent view, and otherwise builds the instance. The web
 * view is of the imported com.tencent.smtt.sdk WebView class, not android.webkit.WebView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;
import com.tencent.smtt.sdk.WebView;

public final class PdfViewerFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * The loading and no-archive blocks are held as separate ConstraintLayouts. This class only
   * stores them, so switching between them is left to the caller.
   */
  @NonNull
  public final ConstraintLayout loadingBlock;

  @NonNull
  public final Guideline loadingHLine;

  @NonNull
  public final Guideline nArchiveHLine;

  @NonNull
  public final ConstraintLayout noArchiveBlock;

  @NonNull
  public final TextView noArchiveHintTv;

  /**
   * A nested binding made by TitleBarBinding.bind from the view with id title_bar, not that view
   * itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, so the layout must declare that class under id web.
   */
  @NonNull
  public final WebView web;

  public PdfViewerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout loadingBlock, @NonNull Guideline loadingHLine,
      @NonNull Guideline nArchiveHLine, @NonNull ConstraintLayout noArchiveBlock,
      @NonNull TextView noArchiveHintTv, @NonNull TitleBarBinding titleBar, @NonNull WebView web) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.loadingBlock = loadingBlock;
    this.loadingHLine = loadingHLine;
    this.nArchiveHLine = nArchiveHLine;
    this.noArchiveBlock = noArchiveBlock;
    this.noArchiveHintTv = noArchiveHintTv;
    this.titleBar = titleBar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToParent false lets parent supply LayoutParams while the
    // call returns the root itself for bind.
    View root = inflater.inflate(R.layout.pdf_viewer_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the name of the first view that is not found.
    int id;
    String missingId;
    // Lookups run in the order written, and the first absent view decides the message, e.g.
    // "Missing required view with ID: confirmTv".
    missingId: {
      id = R.id.confirmTv;
      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.loading_block;
      missingId = "loadingBlock";
      ConstraintLayout loadingBlock = rootView.findViewById(id);
      if (loadingBlock == null) {
        break missingId;
      }

      id = R.id.loading_h_line;
      missingId = "loadingHLine";
      Guideline loadingHLine = rootView.findViewById(id);
      if (loadingHLine == null) {
        break missingId;
      }

      id = R.id.n_archive_h_line;
      missingId = "nArchiveHLine";
      Guideline nArchiveHLine = rootView.findViewById(id);
      if (nArchiveHLine == null) {
        break missingId;
      }

      id = R.id.no_archive_block;
      missingId = "noArchiveBlock";
      ConstraintLayout noArchiveBlock = rootView.findViewById(id);
      if (noArchiveBlock == null) {
        break missingId;
      }

      id = R.id.no_archive_hint_tv;
      missingId = "noArchiveHintTv";
      TextView noArchiveHintTv = rootView.findViewById(id);
      if (noArchiveHintTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.web;
      missingId = "web";
      // If the view under id web is an android.webkit.WebView or any other class, this assignment
      // throws ClassCastException rather than breaking out.
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new PdfViewerFragmentBinding((LinearLayout) rootView, confirmTv, loadingBlock,
          loadingHLine, nArchiveHLine, noArchiveBlock, noArchiveHintTv, binding_titleBar, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
