/*
 * Binds the pay_fragment_v2 layout, keeping its text fields, image views, three ConstraintLayout
 * blocks, a Switch and the included title bar as final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order, wraps the
 * title bar in a TitleBarBinding, and constructs the object only after every lookup succeeds. If a
 * child is missing, binding ends with a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * 支付界面
 */

public final class PayFragmentV2Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the id _anount_tv. A missing view is reported as AnountTv, not anountTv, so
   * search logs for that spelling.
   */
  @NonNull
  public final TextView anountTv;

  @NonNull
  public final ImageView alipayAvatarIv;

  @NonNull
  public final ConstraintLayout alipayBlock;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout balanceBlock;

  @NonNull
  public final ImageView balanceIv;

  /**
   * A platform android.widget.Switch; its checked state is neither read nor set in this class.
   */
  @NonNull
  public final Switch balanceSwitch;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Nested binding for the included title bar; its views are reached through it, not as fields of
   * this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView wechatAvatarIv;

  @NonNull
  public final ConstraintLayout wxpayBlock;

  @NonNull
  public final ImageView wxpayIv;

  /**
   * Assigns without checking; only instances that come from bind are sure to have every view
   * found.
   */
  public PayFragmentV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView anountTv,
      @NonNull ImageView alipayAvatarIv, @NonNull ConstraintLayout alipayBlock,
      @NonNull ImageView alipayIv, @NonNull TextView amountTv,
      @NonNull ConstraintLayout balanceBlock, @NonNull ImageView balanceIv,
      @NonNull Switch balanceSwitch, @NonNull TextView balanceTv, @NonNull TextView cardTitleTv,
      @NonNull TextView chargeTv, @NonNull TextView confirmTv, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView wechatAvatarIv, @NonNull ConstraintLayout wxpayBlock,
      @NonNull ImageView wxpayIv) {
    this.rootView = rootView;
    this.anountTv = anountTv;
    this.alipayAvatarIv = alipayAvatarIv;
    this.alipayBlock = alipayBlock;
    this.alipayIv = alipayIv;
    this.amountTv = amountTv;
    this.balanceBlock = balanceBlock;
    this.balanceIv = balanceIv;
    this.balanceSwitch = balanceSwitch;
    this.balanceTv = balanceTv;
    this.cardTitleTv = cardTitleTv;
    this.chargeTv = chargeTv;
    this.confirmTv = confirmTv;
    this.titleBar = titleBar;
    this.wechatAvatarIv = wechatAvatarIv;
    this.wxpayBlock = wxpayBlock;
    this.wxpayIv = wxpayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static PayFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false defers attaching. The explicit addView below
    // attaches the root after inflation and before binding. It throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.pay_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null stores its field name and breaks out of the labeled block to the
   * throw, so only a complete set reaches the return. For example, if both balance_tv and wxpay_iv
   * are missing, the message names balanceTv because that lookup comes earlier.
   */
  @NonNull
  public static PayFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id._anount_tv;
      TextView anountTv = rootView.findViewById(id);
      if (anountTv == null) {
        missingId = "AnountTv";
        break missingId;
      }

      id = R.id.alipay_avatar_iv;
      ImageView alipayAvatarIv = rootView.findViewById(id);
      if (alipayAvatarIv == null) {
        missingId = "alipayAvatarIv";
        break missingId;
      }

      id = R.id.alipay_block;
      ConstraintLayout alipayBlock = rootView.findViewById(id);
      if (alipayBlock == null) {
        missingId = "alipayBlock";
        break missingId;
      }

      id = R.id.alipay_iv;
      ImageView alipayIv = rootView.findViewById(id);
      if (alipayIv == null) {
        missingId = "alipayIv";
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        missingId = "amountTv";
        break missingId;
      }

      id = R.id.balance_block;
      ConstraintLayout balanceBlock = rootView.findViewById(id);
      if (balanceBlock == null) {
        missingId = "balanceBlock";
        break missingId;
      }

      id = R.id.balance_iv;
      ImageView balanceIv = rootView.findViewById(id);
      if (balanceIv == null) {
        missingId = "balanceIv";
        break missingId;
      }

      id = R.id.balance_switch;
      Switch balanceSwitch = rootView.findViewById(id);
      if (balanceSwitch == null) {
        missingId = "balanceSwitch";
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        missingId = "balanceTv";
        break missingId;
      }

      id = R.id.card_title_tv;
      TextView cardTitleTv = rootView.findViewById(id);
      if (cardTitleTv == null) {
        missingId = "cardTitleTv";
        break missingId;
      }

      id = R.id.charge_tv;
      TextView chargeTv = rootView.findViewById(id);
      if (chargeTv == null) {
        missingId = "chargeTv";
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        missingId = "confirmTv";
        break missingId;
      }

      // The title bar is found as a plain View and handed to TitleBarBinding.bind. The result
      // stores that nested binding, not the View.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.wechat_avatar_iv;
      ImageView wechatAvatarIv = rootView.findViewById(id);
      if (wechatAvatarIv == null) {
        missingId = "wechatAvatarIv";
        break missingId;
      }

      id = R.id.wxpay_block;
      ConstraintLayout wxpayBlock = rootView.findViewById(id);
      if (wxpayBlock == null) {
        missingId = "wxpayBlock";
        break missingId;
      }

      id = R.id.wxpay_iv;
      ImageView wxpayIv = rootView.findViewById(id);
      if (wxpayIv == null) {
        missingId = "wxpayIv";
        break missingId;
      }

      // Even after all lookups pass, a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new PayFragmentV2Binding((ConstraintLayout) rootView, anountTv, alipayAvatarIv,
          alipayBlock, alipayIv, amountTv, balanceBlock, balanceIv, balanceSwitch, balanceTv,
          cardTitleTv, chargeTv, confirmTv, binding_titleBar, wechatAvatarIv, wxpayBlock, wxpayIv);
    }
    // Reached only through a break. The message carries the field-style name, for example
    // wxpayBlock for wxpay_block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
