/*
 * Holds typed references to the views of R.layout.fragment_login so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind; callers with an existing
 * tree can call bind directly. bind looks up each child by id in a fixed order and wraps the
 * title_bar subtree in its own TitleBarLoginBinding. It stops with a NullPointerException naming
 * the first view it cannot find. Every field is final, so an instance stays tied to one view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agrTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final Guideline hLine2;

  @NonNull
  public final ImageView launcherIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final EditText smsCodeEt;

  @NonNull
  public final TitleBarLoginBinding titleBar;

  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agrTv,
      @NonNull TextView confirmTv, @NonNull View divider1, @NonNull View divider2,
      @NonNull Guideline hLine1, @NonNull Guideline hLine2, @NonNull ImageView launcherIv,
      @NonNull TextView nameTv, @NonNull EditText phoneEt, @NonNull TextView sendSmsTv,
      @NonNull EditText smsCodeEt, @NonNull TitleBarLoginBinding titleBar) {
    this.rootView = rootView;
    this.agrTv = agrTv;
    this.confirmTv = confirmTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hLine1 = hLine1;
    this.hLine2 = hLine2;
    this.launcherIv = launcherIv;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.sendSmsTv = sendSmsTv;
    this.smsCodeEt = smsCodeEt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving attachment to the next step. Whenever attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its name.
    int id;
    String missingName;
    // Each failed lookup sets missingName and breaks out of this labeled block, skipping the
    // return and landing on the throw below. For example, if confirm_tv is absent, agr_tv has been
    // found, the message ends in "confirmTv" and the later lookups never run.
    missingId: {
      id = R.id.agr_tv;
      // findViewById searches rootView and its descendants; the generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // yielding null.
      TextView agrTv = rootView.findViewById(id);
      if (agrTv == null) {
        missingName = "agrTv";
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        missingName = "confirmTv";
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        missingName = "divider1";
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        missingName = "divider2";
        break missingId;
      }

      id = R.id.h_line_1;
      Guideline hLine1 = rootView.findViewById(id);
      if (hLine1 == null) {
        missingName = "hLine1";
        break missingId;
      }

      id = R.id.h_line_2;
      Guideline hLine2 = rootView.findViewById(id);
      if (hLine2 == null) {
        missingName = "hLine2";
        break missingId;
      }

      id = R.id.launcher_iv;
      ImageView launcherIv = rootView.findViewById(id);
      if (launcherIv == null) {
        missingName = "launcherIv";
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingName = "nameTv";
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        missingName = "phoneEt";
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = rootView.findViewById(id);
      if (sendSmsTv == null) {
        missingName = "sendSmsTv";
        break missingId;
      }

      id = R.id.sms_code_et;
      EditText smsCodeEt = rootView.findViewById(id);
      if (smsCodeEt == null) {
        missingName = "smsCodeEt";
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is fetched as a plain View because it is the root of an included layout whose
      // own children are bound by TitleBarLoginBinding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingName = "titleBar";
        break missingId;
      }
      // TitleBarLoginBinding.bind casts this view to ConstraintLayout and looks up back, back_iv
      // and title_tv inside it. A child missing there throws with that inner name rather than
      // "titleBar".
      TitleBarLoginBinding binding_titleBar = TitleBarLoginBinding.bind(titleBar);

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agrTv, confirmTv, divider1,
          divider2, hLine1, hLine2, launcherIv, nameTv, phoneEt, sendSmsTv, smsCodeEt,
          binding_titleBar);
    }
    // Reached only through a break, after missingName has been set, so concat never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
