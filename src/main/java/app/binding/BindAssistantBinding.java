/*
 * Gives typed handles for the bind_assistant layout: a ConstraintLayout root holding an EditText,
 * several TextViews, an ImageView, a nested ConstraintLayout, a divider View and an included title
 * bar. Both inflate overloads end in bind, which finds each view by ID in a fixed order and passes
 * them all to the constructor. The fields are final and set once, so a binding stays tied to the
 * views it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class BindAssistantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText assistantCodeEt;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods. A failed lookup reports it
   * as divider1, not divider_1.
   */
  @NonNull
  public final View divider_1;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ConstraintLayout scanBlock;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TitleBarBinding titleBar;

  public BindAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText assistantCodeEt, @NonNull TextView confirmTv, @NonNull View divider_1,
      @NonNull ImageView headerIv, @NonNull TextView infoTv, @NonNull ConstraintLayout scanBlock,
      @NonNull TextView scanTv, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.assistantCodeEt = assistantCodeEt;
    this.confirmTv = confirmTv;
    this.divider_1 = divider_1;
    this.headerIv = headerIv;
    this.infoTv = infoTv;
    this.scanBlock = scanBlock;
    this.scanTv = scanTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAssistantBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    // Labeled block: each step records the name to report, looks the view up, and breaks out to
    // the throw on null. Only a run in which every lookup succeeds reaches the return. Because the
    // order is fixed, a layout missing both confirmTv and scanTv fails with confirmTv.
    missingId: {
      missingId = "assistantCodeEt";
      EditText assistantCodeEt = rootView.findViewById(R.id.assistant_code_et);
      if (assistantCodeEt == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "divider1";
      View divider_1 = rootView.findViewById(R.id.divider_1);
      if (divider_1 == null) {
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

      missingId = "titleBar";
      // The title bar is fetched as a plain View and handed to TitleBarBinding.bind, so its own
      // child views are resolved there, not here.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new BindAssistantBinding((ConstraintLayout) rootView, assistantCodeEt, confirmTv,
          divider_1, headerIv, infoTv, scanBlock, scanTv, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
