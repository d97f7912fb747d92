/*
 * Provides the fragment's MsgCenterVM as a () -> MsgCenterVM, so callers can defer the lookup with
 * lazy.
 */
package com.quadeto.msgvision.ui.fragment.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.MsgCenterVM

/**
 * 获取与该 fragment 关联的 MsgCenterVM
 */
class MsgFragmentLazyMsgCenterVM(val fragment: Fragment): () -> MsgCenterVM {
    /**
     * The instance lives as long as the fragment's ViewModelStore, so repeat calls share it.
     */
    override fun invoke() = ViewModelProviders.of(fragment).get(MsgCenterVM::class.java)
}
