/*
 * Gives typed handles for the health_assitant layout: a ConstraintLayout root with an avatar
 * ImageView, four TextViews and an included title bar wrapped as TitleBarBinding. inflate creates
 * the tree, and bind walks the six IDs in declaration order, building the binding only when all of
 * them are found. A missing view surfaces as a NullPointerException that names the field, not the
 * resource ID.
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

public final class HealthAssistantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from R.id._info_tv; the field and the name reported on failure are both InfoTv.
   */
  @NonNull
  public final TextView InfoTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView dialTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView unbindTv;

  public HealthAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView InfoTv,
      @NonNull ImageView avatarIv, @NonNull TextView dialTv, @NonNull TextView nameTv,
      @NonNull TitleBarBinding titleBar, @NonNull TextView unbindTv) {
    this.rootView = rootView;
    this.InfoTv = InfoTv;
    this.avatarIv = avatarIv;
    this.dialTv = dialTv;
    this.nameTv = nameTv;
    this.titleBar = titleBar;
    this.unbindTv = unbindTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_assitant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAssistantBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    // The lookup order decides which name is reported: titleBar is checked before unbindTv, so a
    // layout lacking both fails with titleBar.
    missingId: {
      missingId = "InfoTv";
      TextView InfoTv = rootView.findViewById(R.id._info_tv);
      if (InfoTv == null) {
        break missingId;
      }

      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "dialTv";
      TextView dialTv = rootView.findViewById(R.id.dial_tv);
      if (dialTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs before unbindTv is checked, so it has already run even when this
      // method then throws for unbindTv.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "unbindTv";
      TextView unbindTv = rootView.findViewById(R.id.unbind_tv);
      if (unbindTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new HealthAssistantBinding((ConstraintLayout) rootView, InfoTv, avatarIv, dialTv,
          nameTv, binding_titleBar, unbindTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
