package com.quadeto.msgvision.ui.fragment.mine

import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.CategoryDetailVM

/**
 * Supplies the CategoryDetailVM scoped to the given fragment, shared across calls while the
 * fragment lives.
 */
class CategoryDetailVMLazy(private val thisLazyViewModel: androidx.fragment.app.Fragment) : kotlin.Function0<com.quadeto.msgvision.vm.CategoryDetailVM> {
    override operator fun invoke(): com.quadeto.msgvision.vm.CategoryDetailVM = ViewModelProviders.of(thisLazyViewModel).get(CategoryDetailVM::class.java)

}
