/*
 * Binds the item_coupon_unused_v2_op1 layout, whose root is a CardView, to thirteen typed child
 * references. inflate creates the tree and hands its root to bind. bind can also wrap a root
 * inflated elsewhere. bind looks up each id under the root, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes every reference to the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemCouponUnusedV2Op1Binding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it typed as CardView rather than View.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cnyTv;

  @NonNull
  public final TextView consumeOnlineTv;

  @NonNull
  public final TextView expirationTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView instructionIv;

  /**
   * Held as a LinearLayout, so the instruction row can be shown, hidden or changed as one group
   * apart from its icon and text.
   */
  @NonNull
  public final LinearLayout instructionLine;

  @NonNull
  public final TextView instructionTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A ConstraintLayout inside the card, not the root. It is found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout topBlock;

  @NonNull
  public final TextView typeTv;

  /**
   * A Guideline only positions other views, yet bind still treats it as required: a layout without
   * v_line fails to bind.
   */
  @NonNull
  public final Guideline vLine;

  public ItemCouponUnusedV2Op1Binding(@NonNull CardView rootView, @NonNull TextView cnyTv,
      @NonNull TextView consumeOnlineTv, @NonNull TextView expirationTv, @NonNull TextView infoTv,
      @NonNull ImageView instructionIv, @NonNull LinearLayout instructionLine,
      @NonNull TextView instructionTv, @NonNull TextView priceTv, @NonNull TextView remarkTv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topBlock, @NonNull TextView typeTv,
      @NonNull Guideline vLine) {
    this.rootView = rootView;
    this.cnyTv = cnyTv;
    this.consumeOnlineTv = consumeOnlineTv;
    this.expirationTv = expirationTv;
    this.infoTv = infoTv;
    this.instructionIv = instructionIv;
    this.instructionLine = instructionLine;
    this.instructionTv = instructionTv;
    this.priceTv = priceTv;
    this.remarkTv = remarkTv;
    this.titleTv = titleTv;
    this.topBlock = topBlock;
    this.typeTv = typeTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUnusedV2Op1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the intended container as parent with attachToParent false gives the card LayoutParams
   * from that container while leaving it unattached, and the call returns the card itself.
   */
  @NonNull
  public static ItemCouponUnusedV2Op1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_unused_v2_op1, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUnusedV2Op1Binding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the name of the first view that is not found.
    int id;
    String missingId;
    // Each lookup sets missingId before it runs, so the thrown message always names the first view
    // in this order that is absent.
    missingId: {
      // The name recorded here is "cny", the id's own spelling, so a missing view reads "Missing
      // required view with ID: cny" rather than naming the field cnyTv.
      id = R.id.cny;
      missingId = "cny";
      // The generic findViewById casts at assignment; a view of another class under this id throws
      // ClassCastException instead of breaking out.
      TextView cnyTv = rootView.findViewById(id);
      if (cnyTv == null) {
        break missingId;
      }

      id = R.id.consume_online_tv;
      missingId = "consumeOnlineTv";
      TextView consumeOnlineTv = rootView.findViewById(id);
      if (consumeOnlineTv == null) {
        break missingId;
      }

      id = R.id.expiration_tv;
      missingId = "expirationTv";
      TextView expirationTv = rootView.findViewById(id);
      if (expirationTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.instruction_iv;
      missingId = "instructionIv";
      ImageView instructionIv = rootView.findViewById(id);
      if (instructionIv == null) {
        break missingId;
      }

      id = R.id.instruction_line;
      missingId = "instructionLine";
      LinearLayout instructionLine = rootView.findViewById(id);
      if (instructionLine == null) {
        break missingId;
      }

      id = R.id.instruction_tv;
      missingId = "instructionTv";
      TextView instructionTv = rootView.findViewById(id);
      if (instructionTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      missingId = "remarkTv";
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_block;
      missingId = "topBlock";
      ConstraintLayout topBlock = rootView.findViewById(id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.type_tv;
      missingId = "typeTv";
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingId = "vLine";
      Guideline vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a CardView root. Another root class passes every lookup and then fails here
      // with ClassCastException.
      return new ItemCouponUnusedV2Op1Binding((CardView) rootView, cnyTv, consumeOnlineTv,
          expirationTv, infoTv, instructionIv, instructionLine, instructionTv, priceTv, remarkTv,
          titleTv, topBlock, typeTv, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
