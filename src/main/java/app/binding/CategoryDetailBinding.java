/*
 * Holds typed references to the category detail screen's views so callers can set its name,
 * prices, info and confirm texts without repeated lookups. inflate builds R.layout.category_detail
 * and hands the root to bind. bind looks up eleven children by ID in field order and wraps them in
 * one binding whose fields never change. The included title bar is wrapped by
 * TitleBarBinding.bind, so callers reach it through the titleBar field rather than as a raw View.
 * The first missing view aborts binding with a NullPointerException naming that field, and the
 * root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class CategoryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cny;

  @NonNull
  public final FrameLayout confirmBlock;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView qaTv;

  /**
   * Nested binding for the title bar, built from the view found under R.id.title_bar rather than
   * held as a plain View.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final FrameLayout webContainer;

  public CategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView cny,
      @NonNull FrameLayout confirmBlock, @NonNull TextView confirmTv, @NonNull ImageView header,
      @NonNull TextView infoTv, @NonNull TextView nameTv, @NonNull TextView originPriceTv,
      @NonNull TextView priceTv, @NonNull TextView qaTv, @NonNull TitleBarBinding titleBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.cny = cny;
    this.confirmBlock = confirmBlock;
    this.confirmTv = confirmTv;
    this.header = header;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
    this.originPriceTv = originPriceTv;
    this.priceTv = priceTv;
    this.qaTv = qaTv;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches on its own. Attachment, when requested, is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDetailBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null; missingId then carries that field's
    // name to the exception. For example, a layout lacking price_tv passes cny through
    // originPriceTv, then fails with "Missing required view with ID: priceTv".
    missingId: {
      id = R.id.cny;
      missingId = "cny";
      TextView cny = rootView.findViewById(id);
      if (cny == null) {
        break missingId;
      }

      id = R.id.confirm_block;
      missingId = "confirmBlock";
      FrameLayout confirmBlock = rootView.findViewById(id);
      if (confirmBlock == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_tv;
      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      missingId = "originPriceTv";
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qa_tv;
      missingId = "qaTv";
      TextView qaTv = rootView.findViewById(id);
      if (qaTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      // Found as a plain View because it is wrapped in its own binding type on the next step.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before webContainer is checked; if that later lookup fails, this nested binding is
      // dropped along with everything else.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.web_container;
      missingId = "webContainer";
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type raises ClassCastException here,
      // after all the lookups have succeeded.
      return new CategoryDetailBinding((LinearLayout) rootView, cny, confirmBlock, confirmTv,
          header, infoTv, nameTv, originPriceTv, priceTv, qaTv, binding_titleBar, webContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
