/*
 * Wraps the lookup of the fragment-scoped AppointVM as a () -> AppointVM, so it can be passed to
 * lazy.
 */
package com.quadeto.msgvision.ui.fragment.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.AppointVM

/**
 * 获取与该 fragment 关联的 AppointVM
 */
class MsgFragmentLazyAppointVM(val fragment: Fragment) : () -> AppointVM {
    /**
     * The fragment must be attached; repeat calls return the same stored instance.
     */
    override fun invoke() = ViewModelProviders.of(fragment).get(AppointVM::class.java)
}
