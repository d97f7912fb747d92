/*
 * Gives typed access to the views of the compat_assistant_fragment layout: its LinearLayout root,
 * fifteen child views, and the included title bar wrapped as a TitleBarBinding. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each required view in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first view it
 * could not find. All fields are final and set once by the constructor, so a binding stays tied to
 * the view tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class CompatAssistantFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView underscoreInfoTv;

  @NonNull
  public final EditText assistantCodeEt;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout bindCl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dialTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout scanBlock;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final ConstraintLayout showCl;

  /**
   * Nested binding for the included title bar, built by bind from the view with id title_bar, so
   * its inner views are reached through this object rather than as direct fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView unbindTv;

  /**
   * Only stores the references; the non-null guarantee comes from bind, which checks every lookup
   * before calling this, so direct callers must supply non-null views themselves.
   */
  public CompatAssistantFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView underscoreInfoTv, @NonNull EditText assistantCodeEt,
      @NonNull ImageView avatarIv, @NonNull ConstraintLayout bindCl,
      @NonNull TextView confirmTv, @NonNull TextView dialTv, @NonNull View divider1,
      @NonNull ImageView headerIv, @NonNull TextView infoTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout scanBlock, @NonNull TextView scanTv,
      @NonNull ConstraintLayout showCl, @NonNull TitleBarBinding titleBar,
      @NonNull TextView unbindTv) {
    this.rootView = rootView;
    this.underscoreInfoTv = underscoreInfoTv;
    this.assistantCodeEt = assistantCodeEt;
    this.avatarIv = avatarIv;
    this.bindCl = bindCl;
    this.confirmTv = confirmTv;
    this.dialTv = dialTv;
    this.divider1 = divider1;
    this.headerIv = headerIv;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
    this.scanBlock = scanBlock;
    this.scanTv = scanTv;
    this.showCl = showCl;
    this.titleBar = titleBar;
    this.unbindTv = unbindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to build the root's
    // layout params while attaching is left to the next step; when attachToParent is true, parent
    // must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.compat_assistant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatAssistantFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup so a break carries it out; for example, if
      // avatar_iv were absent, missingId would be "avatarIv" at the break, no later id would be
      // checked, and the message would read "Missing required view with ID: avatarIv". This first
      // entry reports "InfoTv" for the _info_tv id.
      missingId = "InfoTv";
      TextView underscoreInfoTv = rootView.findViewById(R.id._info_tv);
      if (underscoreInfoTv == null) {
        break missingId;
      }

      missingId = "assistantCodeEt";
      EditText assistantCodeEt = rootView.findViewById(R.id.assistant_code_et);
      if (assistantCodeEt == null) {
        break missingId;
      }

      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "bindCl";
      ConstraintLayout bindCl = rootView.findViewById(R.id.bind_cl);
      if (bindCl == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "dialTv";
      TextView dialTv = rootView.findViewById(R.id.dial_tv);
      if (dialTv == null) {
        break missingId;
      }

      missingId = "divider1";
      View divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "headerIv";
      ImageView headerIv = rootView.findViewById(R.id.header_iv);
      if (headerIv == null) {
        break missingId;
      }

      missingId = "infoTv";
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "scanBlock";
      ConstraintLayout scanBlock = rootView.findViewById(R.id.scan_block);
      if (scanBlock == null) {
        break missingId;
      }

      missingId = "scanTv";
      TextView scanTv = rootView.findViewById(R.id.scan_tv);
      if (scanTv == null) {
        break missingId;
      }

      missingId = "showCl";
      ConstraintLayout showCl = rootView.findViewById(R.id.show_cl);
      if (showCl == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Fetched as a plain View because the included layout is handled by TitleBarBinding.bind,
      // which runs only after this null check passes.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "unbindTv";
      TextView unbindTv = rootView.findViewById(R.id.unbind_tv);
      if (unbindTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CompatAssistantFragmentBinding((LinearLayout) rootView, underscoreInfoTv,
          assistantCodeEt, avatarIv, bindCl, confirmTv, dialTv, divider1, headerIv, infoTv, nameTv,
          scanBlock, scanTv, showCl, binding_titleBar, unbindTv);
    }
    // Reached only through a break, since the success path returns inside the block, so missingId
    // names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
