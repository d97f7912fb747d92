/*
 * Gathers a booking in CreateResVM. Gender and date-time go into the view model as they are
 * picked, while name and phone are read from their fields only when confirm is pressed, just
 * before createReservationV2. A successful result posts RefreshResInfo on the activity-scoped
 * event bus so the home tab reloads the reservation status, then closes the form. A failure shows
 * the server's message or a default text.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.binding.ReservationFragmentBinding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.net.RefreshResInfo
import com.quadeto.msgvision.vm.CreateResVM
import java.util.Calendar
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import util.ToastHelper

/** The booking form (reservation_fragment): name, gender, phone, date and time; a booking goes to the clinic, which then contacts the user. */
class CreateResFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.reservation_fragment

    lateinit var viewBinding: ReservationFragmentBinding
    val vm: CreateResVM by lazyViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ReservationFragmentBinding.bind(view)
        viewBinding.titleBar.titleTv.text = getString(R.string.reservation_title)
        // Gender codes are 1 for male and 2 for female; chooseGender keeps the two check boxes
        // exclusive.
        viewBinding.maleBlock.setOnClickListener { chooseGender(1) }
        viewBinding.femaleBlock.setOnClickListener { chooseGender(2) }
        viewBinding.dateBlock.setOnClickListener { pickDate() }
        viewBinding.qaTv.setOnClickListener { qa(context ?: _mActivity) }
        viewBinding.confirmTv.setOnClickListener {
            vm.name.value = viewBinding.nameEt.text.toString().trim()
            vm.phoneNum.value = viewBinding.phoneEt.text.toString().trim()
            vm.createReservationV2()
        }
        // Tied to viewLifecycleOwner, so the observer is removed together with the view.
        vm.createResResult.observe(viewLifecycleOwner, Observer { result ->
            if (result.isSuccess) {
                ToastHelper.showSuccess("预约成功")
                EventBusActivityScope.getDefault(_mActivity).post(RefreshResInfo())
                pop()
            } else {
                ToastHelper.show(result.message ?: "预约失败")
            }
        })
    }

    private fun chooseGender(gender: Int) {
        vm.gender.value = gender
        viewBinding.maleCb.isChecked = gender == 1
        viewBinding.femaleCb.isChecked = gender == 2
    }

    /** The day (today or later), then the time of day. */
    private fun pickDate() {
        // now is read once and gives both the picker's starting day and the earliest day that can
        // be picked.
        val now = Calendar.getInstance()
        // Picking a day opens a 24-hour time picker starting at 9:00. Nothing is stored until a
        // time is chosen as well, so cancelling the time keeps the earlier date and time.
        DatePickerDialog(context ?: _mActivity, { _, year, month, day ->
            TimePickerDialog(context ?: _mActivity, { _, hour, minute ->
                vm.appointDate.value = "%04d-%02d-%02d".format(year, month + 1, day)
                // The date picker's months are zero-based, hence month + 1: month 2, day 5 is
                // stored as 03-05, and hour 9, minute 5 as 09:05, with the label joining both by a
                // space.
                vm.appointTime.value = "%02d:%02d".format(hour, minute)
                viewBinding.dateTv.text = "${vm.appointDate.value} ${vm.appointTime.value}"
            }, 9, 0, true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
            // minDate includes the current time of day, which still allows today while disabling
            // every earlier day.
            datePicker.minDate = now.timeInMillis
        }.show()
    }

    companion object {
        fun newInstance(args: Bundle) = CreateResFragment().apply { arguments = args }
    }
}
