/*
 * Gives typed access to the item_coupon_unused_v2_op2 layout: a CardView root and fourteen child
 * views, among them text fields, an ImageView, a LinearLayout, a ConstraintLayout and a Guideline.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks each child up
 * by id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first missing one. The constructor only copies references, so the non-null fields rely on those
 * checks.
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

public final class CouponUnusedItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cny;

  @NonNull
  public final TextView consumeOfflineTv;

  @NonNull
  public final TextView consumeOnlineTv;

  @NonNull
  public final TextView expirationTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView instructionIv;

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

  @NonNull
  public final ConstraintLayout topBlock;

  @NonNull
  public final TextView typeTv;

  /**
   * Guideline is a View subclass from ConstraintLayout, so bind finds it by id like the other
   * children even though it draws nothing.
   */
  @NonNull
  public final Guideline vLine;

  /**
   * Argument order must match the order bind passes; ten of the parameters are TextView, so two
   * swapped TextView arguments would still compile.
   */
  public CouponUnusedItemBinding(@NonNull CardView rootView, @NonNull TextView cny,
      @NonNull TextView consumeOfflineTv, @NonNull TextView consumeOnlineTv,
      @NonNull TextView expirationTv, @NonNull TextView infoTv, @NonNull ImageView instructionIv,
      @NonNull LinearLayout instructionLine, @NonNull TextView instructionTv,
      @NonNull TextView priceTv, @NonNull TextView remarkTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topBlock, @NonNull TextView typeTv, @NonNull Guideline vLine) {
    this.rootView = rootView;
    this.cny = cny;
    this.consumeOfflineTv = consumeOfflineTv;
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
  public static CouponUnusedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUnusedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout name differs from the class name, and it is the layout whose ids bind checks;
    // parent only provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_unused_v2_op2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUnusedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in this fixed order and stop at the first one that returns null.
      missingId = "cny";
      TextView cny = rootView.findViewById(R.id.cny);
      if (cny == null) {
        break missingId;
      }

      missingId = "consumeOfflineTv";
      TextView consumeOfflineTv = rootView.findViewById(R.id.consume_offline_tv);
      if (consumeOfflineTv == null) {
        break missingId;
      }

      missingId = "consumeOnlineTv";
      TextView consumeOnlineTv = rootView.findViewById(R.id.consume_online_tv);
      if (consumeOnlineTv == null) {
        break missingId;
      }

      // Example: in a layout without expiration_tv, the first three lookups succeed, the block
      // breaks here with "expirationTv", and instructionIv and every later id are never looked up.
      missingId = "expirationTv";
      TextView expirationTv = rootView.findViewById(R.id.expiration_tv);
      if (expirationTv == null) {
        break missingId;
      }

      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        break missingId;
      }

      missingId = "instructionIv";
      ImageView instructionIv = rootView.findViewById(R.id.instruction_iv);
      if (instructionIv == null) {
        break missingId;
      }

      missingId = "instructionLine";
      LinearLayout instructionLine = rootView.findViewById(R.id.instruction_line);
      if (instructionLine == null) {
        break missingId;
      }

      missingId = "instructionTv";
      TextView instructionTv = rootView.findViewById(R.id.instruction_tv);
      if (instructionTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "remarkTv";
      TextView remarkTv = rootView.findViewById(R.id.remark_tv);
      if (remarkTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "topBlock";
      ConstraintLayout topBlock = rootView.findViewById(R.id.top_block);
      if (topBlock == null) {
        break missingId;
      }

      missingId = "typeTv";
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      missingId = "vLine";
      // Last lookup; control reaches the constructor call only if it succeeds.
      Guideline vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new CouponUnusedItemBinding((CardView) rootView, cny, consumeOfflineTv,
          consumeOnlineTv, expirationTv, infoTv, instructionIv, instructionLine, instructionTv,
          priceTv, remarkTv, titleTv, topBlock, typeTv, vLine);
    }
    // Reached only by a break, so missingId names the single lookup that failed; views after it
    // are not reported even if they are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
