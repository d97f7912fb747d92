/*
 * Wraps the charge_result_fragment layout. inflate builds the view tree, and bind resolves five
 * required children, among them a Guideline and a nested TitleBarBinding, into final fields. bind
 * stops at the first absent view with a NullPointerException naming it, and it casts the root to
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ChargeResultFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView chargeAmountTv;

  @NonNull
  public final TextView chargeResultTv;

  /**
   * A Guideline only positions other views, but it is looked up like the rest, so bind also fails
   * when the layout lacks h_line_1.
   */
  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final TitleBarBinding titleBar;

  public ChargeResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull TextView chargeAmountTv, @NonNull TextView chargeResultTv, @NonNull Guideline hLine1,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.chargeAmountTv = chargeAmountTv;
    this.chargeResultTv = chargeResultTv;
    this.hLine1 = hLine1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root parent-made LayoutParams, yet
    // it still returns the root itself for bind.
    View root = inflater.inflate(R.layout.charge_result_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeResultFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the name of the first view that is not found.
    int id;
    String missingId;
    // Checks run in the order written, so with both back_tv and title_bar absent the message names
    // backTv.
    missingId: {
      id = R.id.back_tv;
      missingId = "backTv";
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.charge_amount_tv;
      missingId = "chargeAmountTv";
      TextView chargeAmountTv = rootView.findViewById(id);
      if (chargeAmountTv == null) {
        break missingId;
      }

      id = R.id.charge_result_tv;
      missingId = "chargeResultTv";
      TextView chargeResultTv = rootView.findViewById(id);
      if (chargeResultTv == null) {
        break missingId;
      }

      id = R.id.h_line_1;
      missingId = "hLine1";
      Guideline hLine1 = rootView.findViewById(id);
      if (hLine1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind gets a real view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new ChargeResultFragmentBinding((ConstraintLayout) rootView, backTv, chargeAmountTv,
          chargeResultTv, hLine1, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
