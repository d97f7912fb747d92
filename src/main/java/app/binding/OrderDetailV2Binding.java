/*
 * Binds the order_detail_v2 layout: a LinearLayout root holding many text views, containers and
 * dividers, plus a title bar wrapped in its own TitleBarBinding. Both inflate overloads build the
 * tree without attaching it, add it to the parent on request, and hand the root to bind. bind
 * resolves each child by ID in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Otherwise it passes every reference to the constructor in
 * that same order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

/**
 * All fields are public and final, so callers read views directly and no reference changes after
 * construction.
 */
public final class OrderDetailV2Binding implements ViewBinding {
  /**
   * The layout root; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Separate from orderNumTv although the names differ only in the case of the first letter. This
   * field holds the view with ID _order_num_tv, while orderNumTv holds order_num_tv, so editing
   * one leaves the other unchanged.
   */
  @NonNull
  public final TextView OrderNumTv;

  /**
   * Paired the same way with orderTimeTv; this field comes from the _order_time_tv ID and the
   * other from order_time_tv.
   */
  @NonNull
  public final TextView OrderTimeTv;

  @NonNull
  public final TextView addrTv;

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
   * Typed as a plain View, like dividerV, so only generic View methods apply without a cast.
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

  @NonNull
  public final ConstraintLayout headerBlock;

  @NonNull
  public final ConstraintLayout infoBlock;

  /**
   * Rows line1 to line6 share one pattern: a ConstraintLayout container plus start and end
   * TextViews. line3 and line6 each also carry a mid TextView.
   */
  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final TextView line1EndTv;

  @NonNull
  public final TextView line1StartTv;

  @NonNull
  public final ConstraintLayout line2;

  @NonNull
  public final TextView line2EndTv;

  @NonNull
  public final TextView line2StartTv;

  @NonNull
  public final ConstraintLayout line3;

  @NonNull
  public final TextView line3EndTv;

  @NonNull
  public final TextView line3MidTv;

  @NonNull
  public final TextView line3StartTv;

  @NonNull
  public final ConstraintLayout line4;

  @NonNull
  public final TextView line4EndTv;

  @NonNull
  public final TextView line4StartTv;

  @NonNull
  public final ConstraintLayout line5;

  @NonNull
  public final TextView line5EndTv;

  @NonNull
  public final TextView line5StartTv;

  @NonNull
  public final ConstraintLayout line6;

  @NonNull
  public final TextView line6EndTv;

  @NonNull
  public final TextView line6MidTv;

  @NonNull
  public final TextView line6StartTv;

  @NonNull
  public final TextView locationTv;

  /**
   * The one block typed as LinearLayout; headerBlock, infoBlock, botBlock, clinicBlock and
   * orderBlock are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout moneyBlock;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final ConstraintLayout orderBlock;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView projNameTv;

  @NonNull
  public final TextView statusInfoTv;

  @NonNull
  public final TextView statusTv;

  /**
   * A nested binding built from the title_bar view, not a view. Its children are reached through
   * this object's fields, not directly on this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Stores the references without checking them; the presence checks happen in bind, so calling
   * this constructor directly skips them. Many parameters share the TextView type, so a swapped
   * argument in bind would still compile. The parameter order here must stay aligned with that
   * call.
   */
  public OrderDetailV2Binding(@NonNull LinearLayout rootView, @NonNull TextView OrderNumTv,
      @NonNull TextView OrderTimeTv, @NonNull TextView addrTv, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout botBlock, @NonNull TextView businessHoursTv,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout clinicBlock,
      @NonNull View clinicDividerV, @NonNull TextView confirmTv, @NonNull TextView copyTv,
      @NonNull TextView countTv, @NonNull TextView dialTv, @NonNull View dividerV,
      @NonNull ConstraintLayout headerBlock, @NonNull ConstraintLayout infoBlock,
      @NonNull ConstraintLayout line1, @NonNull TextView line1EndTv,
      @NonNull TextView line1StartTv, @NonNull ConstraintLayout line2, @NonNull TextView line2EndTv,
      @NonNull TextView line2StartTv, @NonNull ConstraintLayout line3, @NonNull TextView line3EndTv,
      @NonNull TextView line3MidTv, @NonNull TextView line3StartTv, @NonNull ConstraintLayout line4,
      @NonNull TextView line4EndTv, @NonNull TextView line4StartTv, @NonNull ConstraintLayout line5,
      @NonNull TextView line5EndTv, @NonNull TextView line5StartTv, @NonNull ConstraintLayout line6,
      @NonNull TextView line6EndTv, @NonNull TextView line6MidTv, @NonNull TextView line6StartTv,
      @NonNull TextView locationTv, @NonNull LinearLayout moneyBlock,
      @NonNull TextView navigationTv, @NonNull ConstraintLayout orderBlock,
      @NonNull TextView orderNumTv, @NonNull TextView orderTimeTv, @NonNull TextView priceTv,
      @NonNull TextView projNameTv, @NonNull TextView statusInfoTv, @NonNull TextView statusTv,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.OrderNumTv = OrderNumTv;
    this.OrderTimeTv = OrderTimeTv;
    this.addrTv = addrTv;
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
    this.headerBlock = headerBlock;
    this.infoBlock = infoBlock;
    this.line1 = line1;
    this.line1EndTv = line1EndTv;
    this.line1StartTv = line1StartTv;
    this.line2 = line2;
    this.line2EndTv = line2EndTv;
    this.line2StartTv = line2StartTv;
    this.line3 = line3;
    this.line3EndTv = line3EndTv;
    this.line3MidTv = line3MidTv;
    this.line3StartTv = line3StartTv;
    this.line4 = line4;
    this.line4EndTv = line4EndTv;
    this.line4StartTv = line4StartTv;
    this.line5 = line5;
    this.line5EndTv = line5EndTv;
    this.line5StartTv = line5StartTv;
    this.line6 = line6;
    this.line6EndTv = line6EndTv;
    this.line6MidTv = line6MidTv;
    this.line6StartTv = line6StartTv;
    this.locationTv = locationTv;
    this.moneyBlock = moneyBlock;
    this.navigationTv = navigationTv;
    this.orderBlock = orderBlock;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.priceTv = priceTv;
    this.projNameTv = projNameTv;
    this.statusInfoTv = statusInfoTv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new layout root rather than the parent,
    // and bind needs that root. Passing parent still lets the root's layout parameters be
    // generated from it.
    View root = inflater.inflate(R.layout.order_detail_v2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailV2Binding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its name.
    String missingView;
    // The labeled block lets every failed lookup jump to the single shared throw below, with no
    // throw statement per view.
    missingId: {
      // missingView is set before each lookup, so it already names the right view when the
      // following break runs.
      missingView = "OrderNumTv";
      // findViewById searches rootView and all its descendants, so views nested inside the blocks
      // and rows are found from the root.
      TextView OrderNumTv = rootView.findViewById(R.id._order_num_tv);
      if (OrderNumTv == null) {
        break missingId;
      }

      missingView = "OrderTimeTv";
      TextView OrderTimeTv = rootView.findViewById(R.id._order_time_tv);
      if (OrderTimeTv == null) {
        break missingId;
      }

      missingView = "addrTv";
      TextView addrTv = rootView.findViewById(R.id.addr_tv);
      if (addrTv == null) {
        break missingId;
      }

      missingView = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingView = "botBlock";
      ConstraintLayout botBlock = rootView.findViewById(R.id.bot_block);
      if (botBlock == null) {
        break missingId;
      }

      missingView = "businessHoursTv";
      TextView businessHoursTv = rootView.findViewById(R.id.business_hours_tv);
      if (businessHoursTv == null) {
        break missingId;
      }

      missingView = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingView = "clinicBlock";
      ConstraintLayout clinicBlock = rootView.findViewById(R.id.clinic_block);
      if (clinicBlock == null) {
        break missingId;
      }

      missingView = "clinicDividerV";
      // Fetched as a plain View to match its field type, so no widget cast is involved.
      View clinicDividerV = rootView.findViewById(R.id.clinic_divider_v);
      if (clinicDividerV == null) {
        break missingId;
      }

      missingView = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingView = "copyTv";
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      missingView = "countTv";
      TextView countTv = rootView.findViewById(R.id.count_tv);
      if (countTv == null) {
        break missingId;
      }

      missingView = "dialTv";
      TextView dialTv = rootView.findViewById(R.id.dial_tv);
      if (dialTv == null) {
        break missingId;
      }

      missingView = "dividerV";
      View dividerV = rootView.findViewById(R.id.divider_v);
      if (dividerV == null) {
        break missingId;
      }

      missingView = "headerBlock";
      ConstraintLayout headerBlock = rootView.findViewById(R.id.header_block);
      if (headerBlock == null) {
        break missingId;
      }

      missingView = "infoBlock";
      ConstraintLayout infoBlock = rootView.findViewById(R.id.info_block);
      if (infoBlock == null) {
        break missingId;
      }

      // Each row container is looked up before its own text views, following the name order used
      // throughout this method.
      missingView = "line1";
      ConstraintLayout line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      missingView = "line1EndTv";
      TextView line1EndTv = rootView.findViewById(R.id.line_1_end_tv);
      if (line1EndTv == null) {
        break missingId;
      }

      missingView = "line1StartTv";
      TextView line1StartTv = rootView.findViewById(R.id.line_1_start_tv);
      if (line1StartTv == null) {
        break missingId;
      }

      missingView = "line2";
      ConstraintLayout line2 = rootView.findViewById(R.id.line_2);
      if (line2 == null) {
        break missingId;
      }

      missingView = "line2EndTv";
      TextView line2EndTv = rootView.findViewById(R.id.line_2_end_tv);
      if (line2EndTv == null) {
        break missingId;
      }

      missingView = "line2StartTv";
      TextView line2StartTv = rootView.findViewById(R.id.line_2_start_tv);
      if (line2StartTv == null) {
        break missingId;
      }

      missingView = "line3";
      ConstraintLayout line3 = rootView.findViewById(R.id.line_3);
      if (line3 == null) {
        break missingId;
      }

      missingView = "line3EndTv";
      TextView line3EndTv = rootView.findViewById(R.id.line_3_end_tv);
      if (line3EndTv == null) {
        break missingId;
      }

      missingView = "line3MidTv";
      TextView line3MidTv = rootView.findViewById(R.id.line_3_mid_tv);
      if (line3MidTv == null) {
        break missingId;
      }

      missingView = "line3StartTv";
      TextView line3StartTv = rootView.findViewById(R.id.line_3_start_tv);
      if (line3StartTv == null) {
        break missingId;
      }

      missingView = "line4";
      ConstraintLayout line4 = rootView.findViewById(R.id.line_4);
      if (line4 == null) {
        break missingId;
      }

      missingView = "line4EndTv";
      TextView line4EndTv = rootView.findViewById(R.id.line_4_end_tv);
      if (line4EndTv == null) {
        break missingId;
      }

      missingView = "line4StartTv";
      TextView line4StartTv = rootView.findViewById(R.id.line_4_start_tv);
      if (line4StartTv == null) {
        break missingId;
      }

      missingView = "line5";
      ConstraintLayout line5 = rootView.findViewById(R.id.line_5);
      if (line5 == null) {
        break missingId;
      }

      missingView = "line5EndTv";
      TextView line5EndTv = rootView.findViewById(R.id.line_5_end_tv);
      if (line5EndTv == null) {
        break missingId;
      }

      missingView = "line5StartTv";
      TextView line5StartTv = rootView.findViewById(R.id.line_5_start_tv);
      if (line5StartTv == null) {
        break missingId;
      }

      missingView = "line6";
      ConstraintLayout line6 = rootView.findViewById(R.id.line_6);
      if (line6 == null) {
        break missingId;
      }

      missingView = "line6EndTv";
      TextView line6EndTv = rootView.findViewById(R.id.line_6_end_tv);
      if (line6EndTv == null) {
        break missingId;
      }

      missingView = "line6MidTv";
      TextView line6MidTv = rootView.findViewById(R.id.line_6_mid_tv);
      if (line6MidTv == null) {
        break missingId;
      }

      missingView = "line6StartTv";
      TextView line6StartTv = rootView.findViewById(R.id.line_6_start_tv);
      if (line6StartTv == null) {
        break missingId;
      }

      missingView = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      missingView = "moneyBlock";
      LinearLayout moneyBlock = rootView.findViewById(R.id.money_block);
      if (moneyBlock == null) {
        break missingId;
      }

      missingView = "navigationTv";
      TextView navigationTv = rootView.findViewById(R.id.navigation_tv);
      if (navigationTv == null) {
        break missingId;
      }

      missingView = "orderBlock";
      ConstraintLayout orderBlock = rootView.findViewById(R.id.order_block);
      if (orderBlock == null) {
        break missingId;
      }

      // This lookup uses order_num_tv, while OrderNumTv above used _order_num_tv, so both IDs must
      // be present in the layout.
      missingView = "orderNumTv";
      TextView orderNumTv = rootView.findViewById(R.id.order_num_tv);
      if (orderNumTv == null) {
        break missingId;
      }

      missingView = "orderTimeTv";
      TextView orderTimeTv = rootView.findViewById(R.id.order_time_tv);
      if (orderTimeTv == null) {
        break missingId;
      }

      missingView = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingView = "projNameTv";
      TextView projNameTv = rootView.findViewById(R.id.proj_name_tv);
      if (projNameTv == null) {
        break missingId;
      }

      missingView = "statusInfoTv";
      TextView statusInfoTv = rootView.findViewById(R.id.status_info_tv);
      if (statusInfoTv == null) {
        break missingId;
      }

      missingView = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingView = "titleBar";
      // Looked up as a plain View because only the title bar's root is needed here;
      // TitleBarBinding.bind resolves its children.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // If TitleBarBinding.bind throws, the exception leaves this method before an
      // OrderDetailV2Binding is created.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Arguments follow the same order as the lookups and the constructor parameters. The cast
      // requires a LinearLayout root; any other root type throws ClassCastException.
      return new OrderDetailV2Binding((LinearLayout) rootView, OrderNumTv, OrderTimeTv, addrTv,
          avatarIv, botBlock, businessHoursTv, cancelTv, clinicBlock, clinicDividerV, confirmTv,
          copyTv, countTv, dialTv, dividerV, headerBlock, infoBlock, line1, line1EndTv, line1StartTv,
          line2, line2EndTv, line2StartTv, line3, line3EndTv, line3MidTv, line3StartTv, line4,
          line4EndTv, line4StartTv, line5, line5EndTv, line5StartTv, line6, line6EndTv, line6MidTv,
          line6StartTv, locationTv, moneyBlock, navigationTv, orderBlock, orderNumTv, orderTimeTv,
          priceTv, projNameTv, statusInfoTv, statusTv, binding_titleBar);
    }
    // Only a break reaches this line. Lookups run in name order, uppercase names first, so when
    // several views are absent the earliest is reported. For example, with both addr_tv and
    // price_tv missing, the message is "Missing required view with ID: addrTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
