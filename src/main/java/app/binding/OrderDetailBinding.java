/*
 * Binds the views of the order detail layout to final fields, so screen code can fill texts and
 * attach listeners without searching the tree. inflate loads the layout and hands its root to
 * bind. bind resolves each required view by id, jumps to a single throw at the first id not found,
 * and otherwise passes all of them to the constructor. The title bar is wrapped in a nested
 * TitleBarBinding. Several values come in pairs: one field is bound to an underscore-prefixed id
 * and a ...ValueTv field to the plain id. The names reported on failure cross over between the two
 * fields of a pair.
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

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to _appoint_money_tv; its sibling appointMoneyValueTv is the one bound to
   * appoint_money_tv.
   */
  @NonNull
  public final TextView appointMoneyTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView shouldMoneyTv;

  @NonNull
  public final TextView tailMoneyTv;

  @NonNull
  public final TextView addrTv;

  /**
   * Bound to appoint_money_tv, yet when this view is missing bind reports "appointMoneyTv", which
   * is the name of the other field.
   */
  @NonNull
  public final TextView appointMoneyValueTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout botBlock;

  @NonNull
  public final TextView businessHoursTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clinicBlock;

  /**
   * Typed only as View, so any view class under clinic_divider_v satisfies bind. dividerV works
   * the same way.
   */
  @NonNull
  public final View clinicDividerV;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView dialTv;

  @NonNull
  public final View dividerV;

  /**
   * Guidelines are required like any other view, so removing one from the layout makes bind throw
   * even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final Guideline hLine2;

  @NonNull
  public final ConstraintLayout headerBlock;

  @NonNull
  public final ConstraintLayout infoBlock;

  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final ConstraintLayout line2;

  @NonNull
  public final ConstraintLayout line3;

  @NonNull
  public final ConstraintLayout line4;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout moneyBlock;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final ConstraintLayout orderBlock;

  @NonNull
  public final TextView orderNumValueTv;

  @NonNull
  public final TextView orderTimeValueTv;

  @NonNull
  public final TextView payTypeValueTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView projNameTv;

  @NonNull
  public final TextView shouldMoneyValueTv;

  @NonNull
  public final TextView statusInfoTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tailMoneyValueTv;

  /**
   * A nested binding, not a view; bind creates it from the view with id title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Assigns references only. The argument order must match bind's call exactly: most parameters
   * share a type, so a swapped pair would compile and show data in the wrong view.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appointMoneyTv,
      @NonNull TextView orderNumTv, @NonNull TextView orderTimeTv, @NonNull TextView payTypeTv,
      @NonNull TextView shouldMoneyTv, @NonNull TextView tailMoneyTv, @NonNull TextView addrTv,
      @NonNull TextView appointMoneyValueTv, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout botBlock, @NonNull TextView businessHoursTv,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout clinicBlock,
      @NonNull View clinicDividerV, @NonNull TextView confirmTv, @NonNull TextView copyTv,
      @NonNull TextView countTv, @NonNull TextView dialTv, @NonNull View dividerV,
      @NonNull Guideline hLine1, @NonNull Guideline hLine2, @NonNull ConstraintLayout headerBlock,
      @NonNull ConstraintLayout infoBlock, @NonNull ConstraintLayout line1,
      @NonNull ConstraintLayout line2, @NonNull ConstraintLayout line3,
      @NonNull ConstraintLayout line4, @NonNull TextView locationTv,
      @NonNull ConstraintLayout moneyBlock, @NonNull TextView navigationTv,
      @NonNull ConstraintLayout orderBlock, @NonNull TextView orderNumValueTv,
      @NonNull TextView orderTimeValueTv, @NonNull TextView payTypeValueTv,
      @NonNull TextView priceTv, @NonNull TextView projNameTv,
      @NonNull TextView shouldMoneyValueTv, @NonNull TextView statusInfoTv,
      @NonNull TextView statusTv, @NonNull TextView tailMoneyValueTv,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.appointMoneyTv = appointMoneyTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.payTypeTv = payTypeTv;
    this.shouldMoneyTv = shouldMoneyTv;
    this.tailMoneyTv = tailMoneyTv;
    this.addrTv = addrTv;
    this.appointMoneyValueTv = appointMoneyValueTv;
    this.avatarIv = avatarIv;
    this.botBlock = botBlock;
    this.businessHoursTv = businessHoursTv;
    this.cancelTv = cancelTv;
    this.clinicBlock = clinicBlock;
    this.clinicDividerV = clinicDividerV;
    this.confirmTv = confirmTv;
    this.copyTv = copyTv;
    this.countTv = countTv;
    this.dialTv = dialTv;
    this.dividerV = dividerV;
    this.hLine1 = hLine1;
    this.hLine2 = hLine2;
    this.headerBlock = headerBlock;
    this.infoBlock = infoBlock;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.locationTv = locationTv;
    this.moneyBlock = moneyBlock;
    this.navigationTv = navigationTv;
    this.orderBlock = orderBlock;
    this.orderNumValueTv = orderNumValueTv;
    this.orderTimeValueTv = orderTimeValueTv;
    this.payTypeValueTv = payTypeValueTv;
    this.priceTv = priceTv;
    this.projNameTv = projNameTv;
    this.shouldMoneyValueTv = shouldMoneyValueTv;
    this.statusInfoTv = statusInfoTv;
    this.statusTv = statusTv;
    this.tailMoneyValueTv = tailMoneyValueTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the root. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.order_detail_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break from this labeled block skips the constructor call and lands on the single throw
    // below, carrying the name set just before the failing lookup. If both cancelTv and statusTv
    // were absent, the message would end in "cancelTv", because it is checked earlier.
    missingId: {
      missingId = "AppointMoneyTv";
      // The underscore-prefixed ids come first, and their reported names start with a capital, for
      // example "OrderNumTv" for the field orderNumTv.
      TextView appointMoneyTv = rootView.findViewById(R.id._appoint_money_tv);
      if (appointMoneyTv == null) {
        break missingId;
      }

      missingId = "OrderNumTv";
      TextView orderNumTv = rootView.findViewById(R.id._order_num_tv);
      if (orderNumTv == null) {
        break missingId;
      }

      missingId = "OrderTimeTv";
      TextView orderTimeTv = rootView.findViewById(R.id._order_time_tv);
      if (orderTimeTv == null) {
        break missingId;
      }

      missingId = "PayTypeTv";
      TextView payTypeTv = rootView.findViewById(R.id._pay_type_tv);
      if (payTypeTv == null) {
        break missingId;
      }

      missingId = "ShouldMoneyTv";
      TextView shouldMoneyTv = rootView.findViewById(R.id._should_money_tv);
      if (shouldMoneyTv == null) {
        break missingId;
      }

      missingId = "TailMoneyTv";
      TextView tailMoneyTv = rootView.findViewById(R.id._tail_money_tv);
      if (tailMoneyTv == null) {
        break missingId;
      }

      missingId = "addrTv";
      TextView addrTv = rootView.findViewById(R.id.addr_tv);
      if (addrTv == null) {
        break missingId;
      }

      missingId = "appointMoneyTv";
      // The reported name here follows the lookup rather than the field, which is why it matches
      // the field bound to _appoint_money_tv.
      TextView appointMoneyValueTv = rootView.findViewById(R.id.appoint_money_tv);
      if (appointMoneyValueTv == null) {
        break missingId;
      }

      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "botBlock";
      ConstraintLayout botBlock = rootView.findViewById(R.id.bot_block);
      if (botBlock == null) {
        break missingId;
      }

      missingId = "businessHoursTv";
      TextView businessHoursTv = rootView.findViewById(R.id.business_hours_tv);
      if (businessHoursTv == null) {
        break missingId;
      }

      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "clinicBlock";
      ConstraintLayout clinicBlock = rootView.findViewById(R.id.clinic_block);
      if (clinicBlock == null) {
        break missingId;
      }

      missingId = "clinicDividerV";
      // Declared as View, so this lookup fails only when the id is absent, not because of a
      // particular view class.
      View clinicDividerV = rootView.findViewById(R.id.clinic_divider_v);
      if (clinicDividerV == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "copyTv";
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      missingId = "countTv";
      TextView countTv = rootView.findViewById(R.id.count_tv);
      if (countTv == null) {
        break missingId;
      }

      missingId = "dialTv";
      TextView dialTv = rootView.findViewById(R.id.dial_tv);
      if (dialTv == null) {
        break missingId;
      }

      missingId = "dividerV";
      View dividerV = rootView.findViewById(R.id.divider_v);
      if (dividerV == null) {
        break missingId;
      }

      missingId = "hLine1";
      // If this id exists but names a view that is not a Guideline, the typed assignment throws
      // ClassCastException rather than the missing-view message.
      Guideline hLine1 = rootView.findViewById(R.id.h_line_1);
      if (hLine1 == null) {
        break missingId;
      }

      missingId = "hLine2";
      Guideline hLine2 = rootView.findViewById(R.id.h_line_2);
      if (hLine2 == null) {
        break missingId;
      }

      missingId = "headerBlock";
      ConstraintLayout headerBlock = rootView.findViewById(R.id.header_block);
      if (headerBlock == null) {
        break missingId;
      }

      missingId = "infoBlock";
      ConstraintLayout infoBlock = rootView.findViewById(R.id.info_block);
      if (infoBlock == null) {
        break missingId;
      }

      missingId = "line1";
      // The line blocks are each a required ConstraintLayout; a missing one stops binding just
      // like a missing text view.
      ConstraintLayout line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      ConstraintLayout line2 = rootView.findViewById(R.id.line_2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      ConstraintLayout line3 = rootView.findViewById(R.id.line_3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      ConstraintLayout line4 = rootView.findViewById(R.id.line_4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      missingId = "moneyBlock";
      ConstraintLayout moneyBlock = rootView.findViewById(R.id.money_block);
      if (moneyBlock == null) {
        break missingId;
      }

      missingId = "navigationTv";
      TextView navigationTv = rootView.findViewById(R.id.navigation_tv);
      if (navigationTv == null) {
        break missingId;
      }

      missingId = "orderBlock";
      ConstraintLayout orderBlock = rootView.findViewById(R.id.order_block);
      if (orderBlock == null) {
        break missingId;
      }

      missingId = "orderNumTv";
      // Reported as "orderNumTv" although the field holding it is orderNumValueTv. The same
      // crossing holds for orderTime, payType, shouldMoney and tailMoney, so read the id, not the
      // message, when tracing a failure.
      TextView orderNumValueTv = rootView.findViewById(R.id.order_num_tv);
      if (orderNumValueTv == null) {
        break missingId;
      }

      missingId = "orderTimeTv";
      TextView orderTimeValueTv = rootView.findViewById(R.id.order_time_tv);
      if (orderTimeValueTv == null) {
        break missingId;
      }

      missingId = "payTypeTv";
      TextView payTypeValueTv = rootView.findViewById(R.id.pay_type_tv);
      if (payTypeValueTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "projNameTv";
      TextView projNameTv = rootView.findViewById(R.id.proj_name_tv);
      if (projNameTv == null) {
        break missingId;
      }

      missingId = "shouldMoneyTv";
      TextView shouldMoneyValueTv = rootView.findViewById(R.id.should_money_tv);
      if (shouldMoneyValueTv == null) {
        break missingId;
      }

      missingId = "statusInfoTv";
      TextView statusInfoTv = rootView.findViewById(R.id.status_info_tv);
      if (statusInfoTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "tailMoneyTv";
      TextView tailMoneyValueTv = rootView.findViewById(R.id.tail_money_tv);
      if (tailMoneyValueTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The title bar is the last lookup, so every other view has been found before its nested
      // binding is built.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after its root is known to exist.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Arguments follow the constructor's order. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException after every lookup has passed.
      return new OrderDetailBinding((ConstraintLayout) rootView, appointMoneyTv, orderNumTv,
          orderTimeTv, payTypeTv, shouldMoneyTv, tailMoneyTv, addrTv, appointMoneyValueTv, avatarIv,
          botBlock, businessHoursTv, cancelTv, clinicBlock, clinicDividerV, confirmTv, copyTv,
          countTv, dialTv, dividerV, hLine1, hLine2, headerBlock, infoBlock, line1, line2, line3,
          line4, locationTv, moneyBlock, navigationTv, orderBlock, orderNumValueTv,
          orderTimeValueTv, payTypeValueTv, priceTv, projNameTv, shouldMoneyValueTv, statusInfoTv,
          statusTv, tailMoneyValueTv, binding_titleBar);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
