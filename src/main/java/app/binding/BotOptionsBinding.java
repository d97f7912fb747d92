/*
 * Gives typed handles for the bot_options layout, a LinearLayout holding a cancel TextView and two
 * option TextViews. bind finds the three by ID in the order cancelTv, option1Tv, option2Tv and
 * throws a NullPointerException naming the first one absent. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class BotOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView option1Tv;

  @NonNull
  public final TextView option2Tv;

  public BotOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView option1Tv, @NonNull TextView option2Tv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.option1Tv = option1Tv;
    this.option2Tv = option2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bot_options, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotOptionsBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    missingId: {
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "option1Tv";
      TextView option1Tv = rootView.findViewById(R.id.option1_tv);
      if (option1Tv == null) {
        break missingId;
      }

      missingId = "option2Tv";
      TextView option2Tv = rootView.findViewById(R.id.option2_tv);
      if (option2Tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException,
      // even after all three lookups have succeeded.
      return new BotOptionsBinding((LinearLayout) rootView, cancelTv, option1Tv, option2Tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
