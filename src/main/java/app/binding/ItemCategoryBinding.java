/*
 * Binds the views of one category list item, inflated from R.layout.item_category_v2, into a
 * single object. Callers can then fill the avatar, title, description and both prices without
 * repeated lookups. inflate creates the tree and delegates to bind. bind resolves six children by
 * ID in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as View, so any widget class under R.id.divider is accepted, unlike the typed fields
   * around it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  public ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView descTv, @NonNull View divider, @NonNull TextView originPriceTv,
      @NonNull TextView priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.divider = divider;
    this.originPriceTv = originPriceTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // without adding it. addView below attaches it only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view whose lookup failed
    int id;
    String missingId;
    // Each step records the ID and its field name before the lookup, so a break leaves missingId
    // naming the failed view. For example, a missing desc_tv gives "Missing required view with ID:
    // descTv" after avatarIv was found.
    missingId: {
      id = R.id.avatar_iv;
      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      missingId = "descTv";
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      missingId = "originPriceTv";
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemCategoryBinding((ConstraintLayout) rootView, avatarIv, descTv, divider,
          originPriceTv, priceTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
