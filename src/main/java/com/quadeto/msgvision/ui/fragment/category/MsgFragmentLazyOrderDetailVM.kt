/*
 * Packages the fragment-scoped OrderDetailVM lookup as a zero-argument function, ready to hand to
 * lazy.
 */
package com.quadeto.msgvision.ui.fragment.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.OrderDetailVM

/**
 * 获取与该 fragment 关联的 OrderDetailVM
 */
class MsgFragmentLazyOrderDetailVM(val fragment: Fragment): () -> OrderDetailVM {
    /**
     * It needs an attached fragment, and it returns one shared instance per fragment store.
     */
    override fun invoke() = ViewModelProviders.of(fragment).get(OrderDetailVM::class.java)
}
