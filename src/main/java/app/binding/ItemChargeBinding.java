/*
 * Wraps the charge item layout, whose root is itself the amount TextView, so the binding holds one
 * view under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ItemChargeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView amountTv;

  public ItemChargeBinding(@NonNull TextView rootView, @NonNull TextView amountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView only when requested, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // No child lookup is made, so the root itself is the only check; a null root raises the same
    // missing-view NullPointerException, naming amountTv.
    if (rootView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("amountTv"));
    }

    // Both fields receive the same TextView, so text set through either one shows on the root. The
    // cast throws ClassCastException if the root is any other type.
    return new ItemChargeBinding((TextView) rootView, (TextView) rootView);
  }
}
