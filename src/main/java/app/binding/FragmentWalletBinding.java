/*
 * Holds typed references to the views of the fragment_wallet layout, so screen code can reach them
 * without repeated lookups. The inflate methods load the layout and pass its root to bind. A
 * caller may also hand bind a tree that is already inflated. bind looks up each required view by
 * id in a fixed order and throws at the first one absent, so a built instance never holds a null
 * field. The title bar is wrapped in its own TitleBarBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadeto.msgvision.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceLabelTv;

  @NonNull
  public final TextView presentLabelTv;

  @NonNull
  public final TextView principalLabelTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final TextView principalTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a view: bind builds it from the view with id title_bar, and the title
   * bar's children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBarBinding;

  @NonNull
  public final TextView transferTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the given references and does no lookups or null checks, so a caller that skips
   * bind must supply every view itself.
   */
  public FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceLabelTv,
      @NonNull TextView presentLabelTv, @NonNull TextView principalLabelTv,
      @NonNull TextView balanceTv, @NonNull TextView chargeTv, @NonNull ConstraintLayout header,
      @NonNull TextView presentTv, @NonNull TextView principalTv, @NonNull TextView refundTv,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleBarBinding,
      @NonNull TextView transferTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceLabelTv = balanceLabelTv;
    this.presentLabelTv = presentLabelTv;
    this.principalLabelTv = principalLabelTv;
    this.balanceTv = balanceTv;
    this.chargeTv = chargeTv;
    this.header = header;
    this.presentTv = presentTv;
    this.principalTv = principalTv;
    this.refundTv = refundTv;
    this.tabLayout = tabLayout;
    this.titleBarBinding = titleBarBinding;
    this.transferTv = transferTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received, cast to LinearLayout, that is, the top of the layout.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the root. The add happens below only when asked, and with attachToParent true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break from this labeled block skips the return and lands on the throw, carrying whichever
    // name was set last. If both chargeTv and viewPager were absent, the message would end in
    // "chargeTv", because it is checked first.
    missingId: {
      missingId = "BalanceTv";
      // The label views use ids with a leading underscore. Their reported names differ from the
      // value views' only in the case of the first letter, for example "BalanceTv" versus
      // "balanceTv". If an id exists but names another view class, the typed assignment throws
      // ClassCastException instead of the missing-view message.
      TextView balanceLabelTv = rootView.findViewById(R.id._balance_tv);
      if (balanceLabelTv == null) {
        break missingId;
      }

      missingId = "PresentTv";
      TextView presentLabelTv = rootView.findViewById(R.id._present_tv);
      if (presentLabelTv == null) {
        break missingId;
      }

      missingId = "PrincipalTv";
      TextView principalLabelTv = rootView.findViewById(R.id._principal_tv);
      if (principalLabelTv == null) {
        break missingId;
      }

      missingId = "balanceTv";
      TextView balanceTv = rootView.findViewById(R.id.balance_tv);
      if (balanceTv == null) {
        break missingId;
      }

      missingId = "chargeTv";
      TextView chargeTv = rootView.findViewById(R.id.charge_tv);
      if (chargeTv == null) {
        break missingId;
      }

      missingId = "header";
      ConstraintLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "presentTv";
      TextView presentTv = rootView.findViewById(R.id.present_tv);
      if (presentTv == null) {
        break missingId;
      }

      missingId = "principalTv";
      TextView principalTv = rootView.findViewById(R.id.principal_tv);
      if (principalTv == null) {
        break missingId;
      }

      missingId = "refundTv";
      TextView refundTv = rootView.findViewById(R.id.refund_tv);
      if (refundTv == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title bar root is found, before the remaining
      // lookups run.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "transferTv";
      TextView transferTv = rootView.findViewById(R.id.transfer_tv);
      if (transferTv == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, after every lookup has already passed.
      return new FragmentWalletBinding((LinearLayout) rootView, balanceLabelTv, presentLabelTv,
          principalLabelTv, balanceTv, chargeTv, header, presentTv, principalTv, refundTv,
          tabLayout, binding_titleBar, transferTv, viewPager);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
