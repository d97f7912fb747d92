/*
 * Gathers the views of a consumed-coupon card, inflated from R.layout.item_coupon_consumed, into
 * one holder with final fields. Callers can then fill the price, title, type, expiration, remark,
 * status icon and instruction row directly. inflate builds the tree and passes its root to bind.
 * bind looks up thirteen children by ID in field order and returns the binding only if each one is
 * found. The root must be a CardView, and the first missing child yields a NullPointerException
 * naming it.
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

public final class ItemCouponConsumedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cny;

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
  public final ImageView statusIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topBlock;

  @NonNull
  public final TextView typeTv;

  /**
   * A ConstraintLayout Guideline takes no visible space, but it is still required: the layout must
   * declare R.id.v_line or binding fails.
   */
  @NonNull
  public final Guideline vLine;

  public ItemCouponConsumedBinding(@NonNull CardView rootView, @NonNull TextView cny,
      @NonNull TextView expirationTv, @NonNull TextView infoTv, @NonNull ImageView instructionIv,
      @NonNull LinearLayout instructionLine, @NonNull TextView instructionTv,
      @NonNull TextView priceTv, @NonNull TextView remarkTv, @NonNull ImageView statusIv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topBlock, @NonNull TextView typeTv,
      @NonNull Guideline vLine) {
    this.rootView = rootView;
    this.cny = cny;
    this.expirationTv = expirationTv;
    this.infoTv = infoTv;
    this.instructionIv = instructionIv;
    this.instructionLine = instructionLine;
    this.instructionTv = instructionTv;
    this.priceTv = priceTv;
    this.remarkTv = remarkTv;
    this.statusIv = statusIv;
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
  public static ItemCouponConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation itself never attaches. addView attaches only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coupon_consumed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponConsumedBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    // Lookups stop at the first absent view. For example, a layout lacking top_block passes the
    // first ten lookups, then breaks with missingId set to "topBlock".
    missingId: {
      id = R.id.cny;
      missingId = "cny";
      TextView cny = rootView.findViewById(id);
      if (cny == null) {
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
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than reaching the null check below.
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

      // This resource ID is spelled statusIv rather than in the snake_case used by its neighbours,
      // so renaming it in the layout also changes this reference.
      id = R.id.statusIv;
      missingId = "statusIv";
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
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

      // Reached only after all thirteen checks pass; the root cast fails with ClassCastException
      // if the layout's root is not a CardView.
      return new ItemCouponConsumedBinding((CardView) rootView, cny, expirationTv, infoTv,
          instructionIv, instructionLine, instructionTv, priceTv, remarkTv, statusIv, titleTv,
          topBlock, typeTv, vLine);
    }
    // Reached only through a break. missingId was set just before the failed lookup, so the
    // message names exactly that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
