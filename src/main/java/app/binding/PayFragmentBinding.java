/*
 * Collects the payment screen's views into one holder: the amount texts, the balance row with its
 * Switch, two payment rows (alipay and wxpay blocks) each with an avatar and a CheckBox, the
 * charge and confirm texts, and a nested title bar binding. inflate builds R.layout.pay_fragment
 * and hands the root to bind. bind looks up sixteen children in field order and stops at the first
 * missing one with a NullPointerException naming it. All fields are final, so a binding always
 * refers to the one tree it was bound to, and that tree's root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AnountTv and amountTv are separate views with distinct IDs, _anount_tv and amount_tv, and both
   * must exist for binding to succeed.
   */
  @NonNull
  public final TextView AnountTv;

  @NonNull
  public final ImageView alipayAvatarIv;

  @NonNull
  public final ConstraintLayout alipayBlock;

  @NonNull
  public final CheckBox alipayCb;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout balanceBlock;

  @NonNull
  public final ImageView balanceIv;

  /**
   * This is android.widget.Switch, so the view under R.id.balance_switch must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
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
   * Nested binding for the title bar, wrapped from the view under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView wechatAvatarIv;

  @NonNull
  public final CheckBox wechatCb;

  @NonNull
  public final ConstraintLayout wxpayBlock;

  /**
   * Takes the views in the same order bind finds them. Nothing is checked here, so direct callers
   * must pass views from the same tree.
   */
  public PayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AnountTv,
      @NonNull ImageView alipayAvatarIv, @NonNull ConstraintLayout alipayBlock,
      @NonNull CheckBox alipayCb, @NonNull TextView amountTv,
      @NonNull ConstraintLayout balanceBlock, @NonNull ImageView balanceIv,
      @NonNull Switch balanceSwitch, @NonNull TextView balanceTv, @NonNull TextView cardTitleTv,
      @NonNull TextView chargeTv, @NonNull TextView confirmTv, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView wechatAvatarIv, @NonNull CheckBox wechatCb,
      @NonNull ConstraintLayout wxpayBlock) {
    this.rootView = rootView;
    this.AnountTv = AnountTv;
    this.alipayAvatarIv = alipayAvatarIv;
    this.alipayBlock = alipayBlock;
    this.alipayCb = alipayCb;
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
    this.wechatCb = wechatCb;
    this.wxpayBlock = wxpayBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches on its own. addView attaches only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    // Each lookup sets missingId first, so a break names the failed view. For example, if
    // wechat_cb is absent, the fourteen earlier lookups and the title bar wrap succeed, and the
    // message ends with "wechatCb".
    missingId: {
      // The resource ID begins with an underscore while the field name does not, so a failure here
      // reports "AnountTv".
      id = R.id._anount_tv;
      missingId = "AnountTv";
      TextView AnountTv = rootView.findViewById(id);
      if (AnountTv == null) {
        break missingId;
      }

      id = R.id.alipay_avatar_iv;
      missingId = "alipayAvatarIv";
      ImageView alipayAvatarIv = rootView.findViewById(id);
      if (alipayAvatarIv == null) {
        break missingId;
      }

      id = R.id.alipay_block;
      missingId = "alipayBlock";
      ConstraintLayout alipayBlock = rootView.findViewById(id);
      if (alipayBlock == null) {
        break missingId;
      }

      id = R.id.alipay_cb;
      missingId = "alipayCb";
      CheckBox alipayCb = rootView.findViewById(id);
      if (alipayCb == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      missingId = "amountTv";
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.balance_block;
      missingId = "balanceBlock";
      ConstraintLayout balanceBlock = rootView.findViewById(id);
      if (balanceBlock == null) {
        break missingId;
      }

      id = R.id.balance_iv;
      missingId = "balanceIv";
      ImageView balanceIv = rootView.findViewById(id);
      if (balanceIv == null) {
        break missingId;
      }

      id = R.id.balance_switch;
      missingId = "balanceSwitch";
      Switch balanceSwitch = rootView.findViewById(id);
      if (balanceSwitch == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      missingId = "balanceTv";
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.card_title_tv;
      missingId = "cardTitleTv";
      TextView cardTitleTv = rootView.findViewById(id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.charge_tv;
      missingId = "chargeTv";
      TextView chargeTv = rootView.findViewById(id);
      if (chargeTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped immediately after its null check; if a later lookup fails, this nested binding is
      // discarded with the rest.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.wechat_avatar_iv;
      missingId = "wechatAvatarIv";
      ImageView wechatAvatarIv = rootView.findViewById(id);
      if (wechatAvatarIv == null) {
        break missingId;
      }

      id = R.id.wechat_cb;
      missingId = "wechatCb";
      CheckBox wechatCb = rootView.findViewById(id);
      if (wechatCb == null) {
        break missingId;
      }

      id = R.id.wxpay_block;
      missingId = "wxpayBlock";
      ConstraintLayout wxpayBlock = rootView.findViewById(id);
      if (wxpayBlock == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PayFragmentBinding((ConstraintLayout) rootView, AnountTv, alipayAvatarIv,
          alipayBlock, alipayCb, amountTv, balanceBlock, balanceIv, balanceSwitch, balanceTv,
          cardTitleTv, chargeTv, confirmTv, binding_titleBar, wechatAvatarIv, wechatCb, wxpayBlock);
    }
    // Reached only through a break, with missingId holding the field name recorded just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
