/*
 * Wraps the view tree of the charge_fragment_bak layout in one object whose final fields hold its
 * child views, so callers reach them without their own findViewById calls. Either inflate overload
 * builds the tree and passes its root to bind; bind can also be called directly on a tree that
 * already exists. bind resolves each child by resource id in a fixed order, wraps the included
 * title bar in a TitleBarBinding, and only then constructs the object. If any child is absent,
 * binding stops with an exception naming the first one missing, so an instance returned by bind
 * has every view resolved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ChargeFragmentBakBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns. bind casts the root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agrTv;

  @NonNull
  public final ImageView alipayAvatarIv;

  @NonNull
  public final CheckBox alipayCb;

  @NonNull
  public final LinearLayout alipayLl;

  /**
   * The EditText that takes typed input; reading or parsing its text happens outside this class.
   */
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final LinearLayout amountInputLl;

  @NonNull
  public final TextView amountTv;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout chargeParent;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout container;

  /**
   * divider1 to divider6 are bound as plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Despite its name this is a RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView group;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView otherAmoutnTv;

  @NonNull
  public final TextView payWay;

  /**
   * Holds the nested binding of the included title bar rather than a raw View, and its children
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView wechatAvatarIv;

  @NonNull
  public final CheckBox wechatCb;

  @NonNull
  public final LinearLayout wxpayLl;

  /**
   * Stores each reference as given without checking it; only bind guarantees that none of them is
   * null.
   */
  public ChargeFragmentBakBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agrTv,
      @NonNull ImageView alipayAvatarIv, @NonNull CheckBox alipayCb, @NonNull LinearLayout alipayLl,
      @NonNull EditText amountEt, @NonNull LinearLayout amountInputLl, @NonNull TextView amountTv,
      @NonNull ConstraintLayout chargeParent, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull RecyclerView group, @NonNull TextView infoTv,
      @NonNull TextView otherAmoutnTv, @NonNull TextView payWay, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView wechatAvatarIv, @NonNull CheckBox wechatCb,
      @NonNull LinearLayout wxpayLl) {
    this.rootView = rootView;
    this.agrTv = agrTv;
    this.alipayAvatarIv = alipayAvatarIv;
    this.alipayCb = alipayCb;
    this.alipayLl = alipayLl;
    this.amountEt = amountEt;
    this.amountInputLl = amountInputLl;
    this.amountTv = amountTv;
    this.chargeParent = chargeParent;
    this.confirmTv = confirmTv;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.group = group;
    this.infoTv = infoTv;
    this.otherAmoutnTv = otherAmoutnTv;
    this.payWay = payWay;
    this.titleBar = titleBar;
    this.wechatAvatarIv = wechatAvatarIv;
    this.wechatCb = wechatCb;
    this.wxpayLl = wxpayLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ChargeFragmentBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeFragmentBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching. Attaching is done just below, so the order is inflate, then attach, then bind.
    // With attachToParent true and parent null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.charge_fragment_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children inside the labeled block. Each failed lookup records the field name and
   * breaks out to the throw after the block, so a complete set ends at the return and never
   * reaches the throw. For example, if both amount_et and confirm_tv are absent, the message names
   * amountEt because that lookup comes first.
   */
  @NonNull
  public static ChargeFragmentBakBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.agr_tv;
      TextView agrTv = rootView.findViewById(id);
      if (agrTv == null) {
        missingId = "agrTv";
        break missingId;
      }

      id = R.id.alipay_avatar_iv;
      ImageView alipayAvatarIv = rootView.findViewById(id);
      if (alipayAvatarIv == null) {
        missingId = "alipayAvatarIv";
        break missingId;
      }

      id = R.id.alipay_cb;
      CheckBox alipayCb = rootView.findViewById(id);
      if (alipayCb == null) {
        missingId = "alipayCb";
        break missingId;
      }

      id = R.id.alipay_ll;
      LinearLayout alipayLl = rootView.findViewById(id);
      if (alipayLl == null) {
        missingId = "alipayLl";
        break missingId;
      }

      id = R.id.amount_et;
      EditText amountEt = rootView.findViewById(id);
      if (amountEt == null) {
        missingId = "amountEt";
        break missingId;
      }

      id = R.id.amount_input_ll;
      LinearLayout amountInputLl = rootView.findViewById(id);
      if (amountInputLl == null) {
        missingId = "amountInputLl";
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        missingId = "amountTv";
        break missingId;
      }

      // The root view itself serves as the charge parent
      ConstraintLayout chargeParent = (ConstraintLayout) rootView;
      // If the root is not a ConstraintLayout, the cast above throws ClassCastException instead of
      // the missing-view exception at the end.
      if (chargeParent == null) {
        missingId = "chargeParent";
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        missingId = "confirmTv";
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        missingId = "divider1";
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        missingId = "divider2";
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        missingId = "divider3";
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        missingId = "divider4";
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        missingId = "divider5";
        break missingId;
      }

      id = R.id.divider_6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        missingId = "divider6";
        break missingId;
      }

      id = R.id.group;
      RecyclerView group = rootView.findViewById(id);
      if (group == null) {
        missingId = "group";
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        missingId = "infoTv";
        break missingId;
      }

      id = R.id.other_amoutn_tv;
      TextView otherAmoutnTv = rootView.findViewById(id);
      if (otherAmoutnTv == null) {
        missingId = "otherAmoutnTv";
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        missingId = "payWay";
        break missingId;
      }

      // The title bar is found as a plain View and wrapped by TitleBarBinding.bind before the
      // remaining lookups run, so its nested binding is built even when a later view turns out to
      // be missing.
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

      id = R.id.wechat_cb;
      CheckBox wechatCb = rootView.findViewById(id);
      if (wechatCb == null) {
        missingId = "wechatCb";
        break missingId;
      }

      id = R.id.wxpay_ll;
      LinearLayout wxpayLl = rootView.findViewById(id);
      if (wxpayLl == null) {
        missingId = "wxpayLl";
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // root and chargeParent refer to the same object.
      return new ChargeFragmentBakBinding((ConstraintLayout) rootView, agrTv, alipayAvatarIv,
          alipayCb, alipayLl, amountEt, amountInputLl, amountTv, chargeParent, confirmTv, container,
          divider1, divider2, divider3, divider4, divider5, divider6, group, infoTv, otherAmoutnTv,
          payWay, binding_titleBar, wechatAvatarIv, wechatCb, wxpayLl);
    }
    // Reached only by a break. missingId holds the field-style name, not the resource name, for
    // example divider1 for divider_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
