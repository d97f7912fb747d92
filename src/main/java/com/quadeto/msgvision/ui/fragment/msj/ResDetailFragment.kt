/*
 * Shows the details of one appointment, passed in the arguments as a Parcelable under
 * Constants.KEY_APPOINT_DETAIL and normally set through newInstance. onViewCreated binds the
 * layout and fills the text fields. It shows the clinic phone as coloured, underlined text that
 * dials when tapped. It then registers an observer on ClinicVM before requesting the clinic info,
 * so the navigation button is wired only once that info arrives. If the detail is missing, all
 * fields stay empty and none of the listeners are set.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.MyReservationBinding
import com.quadeto.msgvision.extension.dial
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.net.model.AppointDetail
import com.quadeto.msgvision.net.model.ClinicInfo
import com.quadeto.msgvision.util.Constants
import util.Logger2
import app.ui.MapNavigator
import com.quadeto.msgvision.vm.ClinicVM

class ResDetailFragment : BaseBackFragment() {

    lateinit var viewBinding: MyReservationBinding

    /**
     * Turns on dark status-bar text where the device supports it and only logs otherwise, then
     * sets up the bar again with title-bar padding, automatic dark mode at a 0.2 threshold, and
     * keyboard handling off.
     */
    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewBinding is lateinit, so any access before this assignment throws; every later step
        // depends on it.
        viewBinding = MyReservationBinding.bind(view)

        viewBinding.titleBar.titleTv.text = "我的预约"

        arguments?.apply {
            val appointDetail: AppointDetail? = getParcelable(Constants.KEY_APPOINT_DETAIL)

            // With no detail in the arguments, the phone, navigation and qa views get no click
            // listeners and do nothing when tapped.
            if (appointDetail != null) {
                viewBinding.resTime.text = appointDetail.appointTime
                viewBinding.resType.text = appointDetail.projectName
                viewBinding.caution.text = appointDetail.careInfo
                viewBinding.clinicAddr.text = appointDetail.clinicAddr
                val phone = appointDetail.clinicPhone
                // Both spans cover the whole number, for example 0 to 11 for an 11-character
                // phone. EXCLUSIVE_EXCLUSIVE keeps them from spreading to text inserted at either
                // end.
                val span = SpannableString(phone)
                span.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context ?: _mActivity,
                            R.color.colorPrimary
                        )
                    ), 0, phone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    UnderlineSpan(),
                    0,
                    phone.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                viewBinding.clinicPhone.text = span
                viewBinding.clinicPhone.setOnClickListener(PhoneClickListener(phone, this@ResDetailFragment))

                val clinicVM by lazyViewModel<ClinicVM>()

                // Each emitted ClinicInfo replaces the navigation listener, so a tap uses the
                // latest info. Until the first emission, tapping navigation does nothing.
                clinicVM.clinicInfoResult.observe(this@ResDetailFragment, object : Observer<ClinicInfo> {
                    override fun onChanged(clinicInfo: ClinicInfo) {
                        viewBinding.navigation.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                MapNavigator.INSTANCE.showNavigationDialog(context ?: _mActivity, clinicInfo)
                            }
                        })
                    }
                })

                // Called after the observer is registered, so a result posted in reply is
                // delivered to it.
                clinicVM.getClinicInfoV2()

                viewBinding.qa.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@ResDetailFragment.qa(context ?: _mActivity)
                    }
                })
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val layoutRes: Int
        get() = R.layout.my_reservation

    /**
     * Holds the number as read when the view was created and dials it through the fragment's dial
     * extension.
     */
    class PhoneClickListener(private val phone: String, private val fragment :ResDetailFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.dial(phone)
        }
    }

    companion object {

        /**
         * args should hold an AppointDetail under Constants.KEY_APPOINT_DETAIL; without it the
         * screen stays blank.
         */
        fun newInstance(args: Bundle): ResDetailFragment {
            return ResDetailFragment().apply {
                arguments = args
            }
        }
    }

}
