/*
 * Turns the fragment-scoped ClinicVM lookup into a () -> ClinicVM that can feed lazy.
 */
package com.quadeto.msgvision.ui.fragment.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.ClinicVM

/**
 * 获取与该 fragment 关联的 ClinicVM
 */
class MsgFragmentLazyClinicVM(val fragment: Fragment): () -> ClinicVM {
    /**
     * Calling before the fragment is attached fails; afterwards the same instance comes back.
     */
    override fun invoke() = ViewModelProviders.of(fragment).get(ClinicVM::class.java)
}
