/*
 * Binds R.layout.my_reservation, whose LinearLayout root holds a title bar, two ConstraintLayout
 * blocks and many TextViews. inflate builds the tree and hands it to bind. bind resolves sixteen
 * ids in a fixed order, wraps the title_bar subtree in TitleBarBinding and returns an instance
 * with every view in a final field. The first id that resolves to nothing stops binding with a
 * NullPointerException carrying a name for that id.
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

import com.quadeto.msgvision.R;

public final class MyReservationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * clinicPhoneLabel comes from _clinic_phone_tv and clinicPhone from clinic_phone_tv. Those ids
   * differ only by the leading underscore, so moving one onto the other's view in the layout would
   * bind the wrong TextView without any error; resTimeLabel and resTypeLabel pair up the same way.
   */
  @NonNull
  public final TextView clinicPhoneLabel;

  @NonNull
  public final TextView clinicTimeLabel;

  @NonNull
  public final TextView resTimeLabel;

  @NonNull
  public final TextView resTypeLabel;

  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView clinicAddr;

  /**
   * clinicInfoBlock and resInfoBlock are bound as views in their own right; bind searches the
   * whole tree from the root, so no other field is looked up through them.
   */
  @NonNull
  public final ConstraintLayout clinicInfoBlock;

  @NonNull
  public final TextView clinicInfo;

  @NonNull
  public final TextView clinicPhone;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView qa;

  @NonNull
  public final ConstraintLayout resInfoBlock;

  @NonNull
  public final TextView resInfo;

  @NonNull
  public final TextView resTime;

  @NonNull
  public final TextView resType;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Takes seventeen views in the order bind passes them. Since most are TextViews, swapping two
   * arguments still compiles and leaves fields pointing at the wrong views.
   */
  public MyReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicPhoneLabel, @NonNull TextView clinicTimeLabel,
      @NonNull TextView resTimeLabel, @NonNull TextView resTypeLabel, @NonNull TextView caution,
      @NonNull TextView clinicAddr, @NonNull ConstraintLayout clinicInfoBlock,
      @NonNull TextView clinicInfo, @NonNull TextView clinicPhone, @NonNull TextView navigation,
      @NonNull TextView qa, @NonNull ConstraintLayout resInfoBlock, @NonNull TextView resInfo,
      @NonNull TextView resTime, @NonNull TextView resType, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.clinicPhoneLabel = clinicPhoneLabel;
    this.clinicTimeLabel = clinicTimeLabel;
    this.resTimeLabel = resTimeLabel;
    this.resTypeLabel = resTypeLabel;
    this.caution = caution;
    this.clinicAddr = clinicAddr;
    this.clinicInfoBlock = clinicInfoBlock;
    this.clinicInfo = clinicInfo;
    this.clinicPhone = clinicPhone;
    this.navigation = navigation;
    this.qa = qa;
    this.resInfoBlock = resInfoBlock;
    this.resInfo = resInfo;
    this.resTime = resTime;
    this.resType = resType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment is the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.my_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReservationBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its name.
    int id;
    String missingName;
    // Lookups run in the listed order and the first absent id breaks to the throw, so ids later in
    // the list are not checked at all.
    missingId: {
      id = R.id._clinic_phone_tv;
      TextView clinicPhoneLabel = rootView.findViewById(id);
      if (clinicPhoneLabel == null) {
        // The label ids report names starting with a capital. If _clinic_phone_tv is missing, the
        // message ends in "ClinicPhoneTv", while a missing clinic_phone_tv gives "clinicPhoneTv";
        // the case of the first letter is what tells the two apart.
        missingName = "ClinicPhoneTv";
        break missingId;
      }

      id = R.id._clinic_time_tv;
      TextView clinicTimeLabel = rootView.findViewById(id);
      if (clinicTimeLabel == null) {
        missingName = "ClinicTimeTv";
        break missingId;
      }

      id = R.id._res_time_tv;
      TextView resTimeLabel = rootView.findViewById(id);
      if (resTimeLabel == null) {
        missingName = "ResTimeTv";
        break missingId;
      }

      id = R.id._res_type_tv;
      TextView resTypeLabel = rootView.findViewById(id);
      if (resTypeLabel == null) {
        missingName = "ResTypeTv";
        break missingId;
      }

      id = R.id.caution_tv;
      TextView caution = rootView.findViewById(id);
      if (caution == null) {
        missingName = "cautionTv";
        break missingId;
      }

      id = R.id.clinic_addr_tv;
      TextView clinicAddr = rootView.findViewById(id);
      if (clinicAddr == null) {
        missingName = "clinicAddrTv";
        break missingId;
      }

      id = R.id.clinic_info_block;
      ConstraintLayout clinicInfoBlock = rootView.findViewById(id);
      if (clinicInfoBlock == null) {
        missingName = "clinicInfoBlock";
        break missingId;
      }

      id = R.id.clinic_info_tv;
      TextView clinicInfo = rootView.findViewById(id);
      if (clinicInfo == null) {
        missingName = "clinicInfoTv";
        break missingId;
      }

      id = R.id.clinic_phone_tv;
      TextView clinicPhone = rootView.findViewById(id);
      if (clinicPhone == null) {
        missingName = "clinicPhoneTv";
        break missingId;
      }

      // The message says "navigationTv" while the field is navigation; across this method,
      // reported names follow the ids, not the fields.
      id = R.id.navigation_tv;
      TextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        missingName = "navigationTv";
        break missingId;
      }

      id = R.id.qa_tv;
      TextView qa = rootView.findViewById(id);
      if (qa == null) {
        missingName = "qaTv";
        break missingId;
      }

      id = R.id.res_info_block;
      ConstraintLayout resInfoBlock = rootView.findViewById(id);
      if (resInfoBlock == null) {
        missingName = "resInfoBlock";
        break missingId;
      }

      id = R.id.res_info_tv;
      TextView resInfo = rootView.findViewById(id);
      if (resInfo == null) {
        missingName = "resInfoTv";
        break missingId;
      }

      id = R.id.res_time_tv;
      TextView resTime = rootView.findViewById(id);
      if (resTime == null) {
        missingName = "resTimeTv";
        break missingId;
      }

      id = R.id.res_type_tv;
      TextView resType = rootView.findViewById(id);
      if (resType == null) {
        missingName = "resTypeTv";
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is fetched as a plain View because its children are bound separately by
      // TitleBarBinding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingName = "titleBar";
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new MyReservationBinding((LinearLayout) rootView, clinicPhoneLabel, clinicTimeLabel,
          resTimeLabel, resTypeLabel, caution, clinicAddr, clinicInfoBlock, clinicInfo, clinicPhone,
          navigation, qa, resInfoBlock, resInfo, resTime, resType, binding_titleBar);
    }
    // Reached only through a break, after missingName has been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
