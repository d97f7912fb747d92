/*
 * Gives typed handles for the transfer_fragment layout, a ConstraintLayout form with three
 * EditTexts (amountEt, phoneEt, smsCodeEt), seven TextViews, six divider Views and an included
 * title bar. inflate creates the tree, and bind finds all seventeen entries by ID in a fixed order
 * before calling the constructor, which only stores them. The fields are final and public, so
 * callers read the widgets straight from the binding, and the set of views cannot change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class TransferFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AmountTv, SmsCodeTv and TargetTv come from IDs with a leading underscore (_amount_tv,
   * _sms_code_tv, _target_tv). Their field names and reported names start with a capital letter.
   */
  @NonNull
  public final TextView AmountTv;

  @NonNull
  public final TextView SmsCodeTv;

  @NonNull
  public final TextView TargetTv;

  @NonNull
  public final TextView allinTv;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contactorTv;

  /**
   * The six dividers are plain Views. On a failed lookup they are reported as divider1 to
   * divider6, without the underscore used in the field names.
   */
  @NonNull
  public final View divider_1;

  @NonNull
  public final View divider_2;

  @NonNull
  public final View divider_3;

  @NonNull
  public final View divider_4;

  @NonNull
  public final View divider_5;

  @NonNull
  public final View divider_6;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText smsCodeEt;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The arguments are positional and many share a type, so swapping two TextViews or two dividers
   * in a call still compiles but binds the wrong widget. bind passes them in field order.
   */
  public TransferFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AmountTv,
      @NonNull TextView SmsCodeTv, @NonNull TextView TargetTv, @NonNull TextView allinTv,
      @NonNull EditText amountEt, @NonNull TextView confirmTv, @NonNull TextView contactorTv,
      @NonNull View divider_1, @NonNull View divider_2, @NonNull View divider_3,
      @NonNull View divider_4, @NonNull View divider_5, @NonNull View divider_6,
      @NonNull EditText phoneEt, @NonNull TextView sendTv, @NonNull EditText smsCodeEt,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.AmountTv = AmountTv;
    this.SmsCodeTv = SmsCodeTv;
    this.TargetTv = TargetTv;
    this.allinTv = allinTv;
    this.amountEt = amountEt;
    this.confirmTv = confirmTv;
    this.contactorTv = contactorTv;
    this.divider_1 = divider_1;
    this.divider_2 = divider_2;
    this.divider_3 = divider_3;
    this.divider_4 = divider_4;
    this.divider_5 = divider_5;
    this.divider_6 = divider_6;
    this.phoneEt = phoneEt;
    this.sendTv = sendTv;
    this.smsCodeEt = smsCodeEt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still size the root. When attachToParent is
    // true, addView is then called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFragmentBinding bind(@NonNull View rootView) {
    // missingId holds the name reported when the following lookup fails.
    String missingId;
    // Each of the seventeen steps sets missingId before its lookup, so on break the name always
    // matches the view that came back null. For example, if sendTv is missing the exception reads
    // "Missing required view with ID: sendTv", and phoneEt, checked just before it, has already
    // been found.
    missingId: {
      missingId = "AmountTv";
      TextView AmountTv = rootView.findViewById(R.id._amount_tv);
      if (AmountTv == null) {
        break missingId;
      }

      missingId = "SmsCodeTv";
      TextView SmsCodeTv = rootView.findViewById(R.id._sms_code_tv);
      if (SmsCodeTv == null) {
        break missingId;
      }

      missingId = "TargetTv";
      TextView TargetTv = rootView.findViewById(R.id._target_tv);
      if (TargetTv == null) {
        break missingId;
      }

      missingId = "allinTv";
      TextView allinTv = rootView.findViewById(R.id.allin_tv);
      if (allinTv == null) {
        break missingId;
      }

      missingId = "amountEt";
      EditText amountEt = rootView.findViewById(R.id.amount_et);
      if (amountEt == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "contactorTv";
      TextView contactorTv = rootView.findViewById(R.id.contactor_tv);
      if (contactorTv == null) {
        break missingId;
      }

      missingId = "divider1";
      View divider_1 = rootView.findViewById(R.id.divider_1);
      if (divider_1 == null) {
        break missingId;
      }

      missingId = "divider2";
      View divider_2 = rootView.findViewById(R.id.divider_2);
      if (divider_2 == null) {
        break missingId;
      }

      missingId = "divider3";
      View divider_3 = rootView.findViewById(R.id.divider_3);
      if (divider_3 == null) {
        break missingId;
      }

      missingId = "divider4";
      View divider_4 = rootView.findViewById(R.id.divider_4);
      if (divider_4 == null) {
        break missingId;
      }

      missingId = "divider5";
      View divider_5 = rootView.findViewById(R.id.divider_5);
      if (divider_5 == null) {
        break missingId;
      }

      missingId = "divider6";
      View divider_6 = rootView.findViewById(R.id.divider_6);
      if (divider_6 == null) {
        break missingId;
      }

      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      missingId = "sendTv";
      TextView sendTv = rootView.findViewById(R.id.send_tv);
      if (sendTv == null) {
        break missingId;
      }

      missingId = "smsCodeEt";
      EditText smsCodeEt = rootView.findViewById(R.id.sms_code_et);
      if (smsCodeEt == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The title bar is checked last, so TitleBarBinding.bind is called only after all sixteen
      // direct widgets have been found.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException after
      // every lookup has passed.
      return new TransferFragmentBinding((ConstraintLayout) rootView, AmountTv, SmsCodeTv,
          TargetTv, allinTv, amountEt, confirmTv, contactorTv, divider_1, divider_2, divider_3,
          divider_4, divider_5, divider_6, phoneEt, sendTv, smsCodeEt, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
