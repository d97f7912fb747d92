/*
 * Holds typed references to the views of the charge_fragment layout, so callers can reach them
 * without their own id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind can also be called directly on a root inflated elsewhere. It looks up each required
 * id under the root in a fixed order and passes the results to the constructor. An absent view
 * ends bind with a NullPointerException that names it, so a built instance holds no null field.
 * The title bar is kept as a nested TitleBarBinding, not as a raw view, and the root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * Instances do not change: every field is final and is set once by the constructor.
 */
public final class ChargeFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it, and bind stores this same object in content as
   * well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agrTv;

  @NonNull
  public final ImageView alipayAvatarIv;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final LinearLayout amountInputLl;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and stores it here, so content
   * and rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout content;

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
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView group;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView otherAmountTv;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Built by TitleBarBinding.bind from the view with id title_bar, so this field holds that nested
   * binding rather than the view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView wechatAvatarIv;

  @NonNull
  public final ImageView wxpayIv;

  @NonNull
  public final LinearLayout wxpayLl;

  /**
   * Stores each argument as given and checks none of them for null; bind is the path that makes
   * sure every argument is non-null.
   */
  public ChargeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agrTv,
      @NonNull ImageView alipayAvatarIv, @NonNull ImageView alipayIv, @NonNull LinearLayout alipayLl,
      @NonNull EditText amountEt, @NonNull LinearLayout amountInputLl, @NonNull TextView amountTv,
      @NonNull TextView confirmTv, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull RecyclerView group, @NonNull TextView infoTv, @NonNull TextView otherAmountTv,
      @NonNull TextView payWay, @NonNull ScrollView scrollView, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView wechatAvatarIv, @NonNull ImageView wxpayIv, @NonNull LinearLayout wxpayLl) {
    this.rootView = rootView;
    this.agrTv = agrTv;
    this.alipayAvatarIv = alipayAvatarIv;
    this.alipayIv = alipayIv;
    this.alipayLl = alipayLl;
    this.amountEt = amountEt;
    this.amountInputLl = amountInputLl;
    this.amountTv = amountTv;
    this.confirmTv = confirmTv;
    this.container = container;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.group = group;
    this.infoTv = infoTv;
    this.otherAmountTv = otherAmountTv;
    this.payWay = payWay;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.wechatAvatarIv = wechatAvatarIv;
    this.wxpayIv = wxpayIv;
    this.wxpayLl = wxpayLl;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's own class
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent build LayoutParams for
    // the root. The call still returns the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.charge_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the root itself as well as all its descendants, so any tree that carries
   * these ids can be bound.
   */
  @NonNull
  public static ChargeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the name of the first view that is not found.
    int id;
    String missingId;
    // The lookups run in a fixed order and the first failure wins: if both agr_tv and wxpay_ll are
    // absent, the message names only agrTv.
    missingId: {
      id = R.id.agr_tv;
      missingId = "agrTv";
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of breaking out.
      TextView agrTv = rootView.findViewById(id);
      if (agrTv == null) {
        break missingId;
      }

      id = R.id.alipay_avatar_iv;
      missingId = "alipayAvatarIv";
      ImageView alipayAvatarIv = rootView.findViewById(id);
      if (alipayAvatarIv == null) {
        break missingId;
      }

      id = R.id.alipay_iv;
      missingId = "alipayIv";
      ImageView alipayIv = rootView.findViewById(id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.alipay_ll;
      missingId = "alipayLl";
      LinearLayout alipayLl = rootView.findViewById(id);
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.amount_et;
      missingId = "amountEt";
      EditText amountEt = rootView.findViewById(id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amount_input_ll;
      missingId = "amountInputLl";
      LinearLayout amountInputLl = rootView.findViewById(id);
      if (amountInputLl == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      missingId = "amountTv";
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      missingId = "content";
      // The root itself becomes content by a cast. A root of another class throws
      // ClassCastException here, before any later lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_1;
      missingId = "divider1";
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      missingId = "divider2";
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      missingId = "divider3";
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      missingId = "divider4";
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      missingId = "divider5";
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_6;
      missingId = "divider6";
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.group;
      missingId = "group";
      RecyclerView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.info_tv;
      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.other_amoutn_tv;
      missingId = "otherAmoutnTv";
      TextView otherAmountTv = rootView.findViewById(id);
      if (otherAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_way;
      missingId = "payWay";
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      // Fetched as a plain View because it is only used to build the nested binding. The null
      // check runs first, so TitleBarBinding.bind is never handed null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.wechat_avatar_iv;
      missingId = "wechatAvatarIv";
      ImageView wechatAvatarIv = rootView.findViewById(id);
      if (wechatAvatarIv == null) {
        break missingId;
      }

      id = R.id.wxpay_iv;
      missingId = "wxpayIv";
      ImageView wxpayIv = rootView.findViewById(id);
      if (wxpayIv == null) {
        break missingId;
      }

      id = R.id.wxpay_ll;
      missingId = "wxpayLl";
      LinearLayout wxpayLl = rootView.findViewById(id);
      if (wxpayLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root object is passed twice, once as
      // rootView and once as content.
      return new ChargeFragmentBinding((ConstraintLayout) rootView, agrTv, alipayAvatarIv,
          alipayIv, alipayLl, amountEt, amountInputLl, amountTv, confirmTv, container, content,
          divider1, divider2, divider3, divider4, divider5, divider6, group, infoTv, otherAmountTv,
          payWay, scrollView, binding_titleBar, wechatAvatarIv, wxpayIv, wxpayLl);
    }
    // Reached only through a break, with missingId holding the name set just before the failed
    // lookup. For example, an absent amount_et gives "Missing required view with ID: amountEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
