/*
 * Binds the pay_result_fragment layout, turning its text fields, one image view, two Guidelines
 * and the included title bar into final fields. inflate builds the tree and calls bind. bind
 * resolves the children by id in a fixed order, wraps the title bar in a TitleBarBinding and
 * constructs the object. If a child is missing, it throws a NullPointerException naming the first
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class PayResultFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * hLine1 and hLine2 are ConstraintLayout Guidelines, which position other children and draw
   * nothing. They are still looked up like any other view, so the layout must contain both or
   * binding fails.
   */
  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final Guideline hLine2;

  @NonNull
  public final TextView orderDetailTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payInfoTv;

  @NonNull
  public final TextView payResultTv;

  @NonNull
  public final ImageView payResutlIv;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Assigns without checking; only instances that come from bind are sure to have every view
   * found.
   */
  public PayResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull Guideline hLine1, @NonNull Guideline hLine2, @NonNull TextView orderDetailTv,
      @NonNull TextView payAmountTv, @NonNull TextView payInfoTv, @NonNull TextView payResultTv,
      @NonNull ImageView payResutlIv, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.hLine1 = hLine1;
    this.hLine2 = hLine2;
    this.orderDetailTv = orderDetailTv;
    this.payAmountTv = payAmountTv;
    this.payInfoTv = payInfoTv;
    this.payResultTv = payResultTv;
    this.payResutlIv = payResutlIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params without attaching. A true attachToParent then adds the
    // root explicitly, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.pay_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup records its field name and breaks out of the labeled block to the throw below.
   * For example, if both h_line_2 and title_bar are absent, the message names hLine2 because that
   * lookup runs first.
   */
  @NonNull
  public static PayResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        missingId = "backTv";
        break missingId;
      }

      id = R.id.h_line_1;
      Guideline hLine1 = rootView.findViewById(id);
      if (hLine1 == null) {
        missingId = "hLine1";
        break missingId;
      }

      id = R.id.h_line_2;
      Guideline hLine2 = rootView.findViewById(id);
      if (hLine2 == null) {
        missingId = "hLine2";
        break missingId;
      }

      id = R.id.order_detail_tv;
      TextView orderDetailTv = rootView.findViewById(id);
      if (orderDetailTv == null) {
        missingId = "orderDetailTv";
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = rootView.findViewById(id);
      if (payAmountTv == null) {
        missingId = "payAmountTv";
        break missingId;
      }

      id = R.id.pay_info_tv;
      TextView payInfoTv = rootView.findViewById(id);
      if (payInfoTv == null) {
        missingId = "payInfoTv";
        break missingId;
      }

      id = R.id.pay_result_tv;
      TextView payResultTv = rootView.findViewById(id);
      if (payResultTv == null) {
        missingId = "payResultTv";
        break missingId;
      }

      id = R.id.pay_resutl_iv;
      ImageView payResutlIv = rootView.findViewById(id);
      if (payResutlIv == null) {
        missingId = "payResutlIv";
        break missingId;
      }

      // Found as a plain View and wrapped by TitleBarBinding.bind. The result keeps that nested
      // binding, not the View.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new PayResultFragmentBinding((ConstraintLayout) rootView, backTv, hLine1, hLine2,
          orderDetailTv, payAmountTv, payInfoTv, payResultTv, payResutlIv, binding_titleBar);
    }
    // Reached only through a break, with missingId holding the field-style name, for example
    // payResultTv for pay_result_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
