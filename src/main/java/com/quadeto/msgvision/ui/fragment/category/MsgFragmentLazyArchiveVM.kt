/*
 * Exposes the fragment's ArchiveVM through a zero-argument function type, suitable as a lazy
 * initializer.
 */
package com.quadeto.msgvision.ui.fragment.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.ArchiveVM

/**
 * 获取与该 fragment 关联的 ArchiveVM
 */
class MsgFragmentLazyArchiveVM(val fragment: Fragment): () -> ArchiveVM {
    /**
     * The first call creates the ViewModel in the fragment's store; later calls reuse it.
     */
    override fun invoke() = ViewModelProviders.of(fragment).get(ArchiveVM::class.java)
}
