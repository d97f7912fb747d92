/*
 * Returns the CategoryDetailVM scoped to the given fragment through ViewModelProviders when
 * invoked, so repeat calls share one instance.
 */
package com.quadeto.msgvision.ui.fragment.mine

import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.CategoryDetailVM

class CategoryDetailVMLazy(private val fragment: androidx.fragment.app.Fragment) : kotlin.Function0<CategoryDetailVM> {
    override operator fun invoke(): CategoryDetailVM = ViewModelProviders.of(fragment).get(CategoryDetailVM::class.java)

}
