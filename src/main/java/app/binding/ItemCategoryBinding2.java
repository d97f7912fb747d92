/*
 * Gives typed handles for the item_category layout, whose CardView root holds five TextViews:
 * buyTv, cny, descTv, priceTv and titleTv. inflate builds the card, and bind finds each TextView
 * by ID, throwing a NullPointerException that names the first one missing. The constructor only
 * stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemCategoryBinding2 implements ViewBinding {
  /**
   * The CardView root; the other five fields are its descendants, found with findViewById.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView cny;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  public ItemCategoryBinding2(@NonNull CardView rootView, @NonNull TextView buyTv,
      @NonNull TextView cny, @NonNull TextView descTv, @NonNull TextView priceTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.cny = cny;
    this.descTv = descTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent's layout parameters apply to the
    // card while leaving attachment to the caller. Passing true adds the card at once through
    // addView.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding2 bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    // Five lookups in a fixed order. For example, a card with priceTv and titleTv but no descTv
    // fails with "Missing required view with ID: descTv".
    missingId: {
      missingId = "buyTv";
      TextView buyTv = rootView.findViewById(R.id.buy_tv);
      if (buyTv == null) {
        break missingId;
      }

      missingId = "cny";
      TextView cny = rootView.findViewById(R.id.cny);
      if (cny == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view tree with another root type throws
      // ClassCastException.
      return new ItemCategoryBinding2((CardView) rootView, buyTv, cny, descTv, priceTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
