/*
 * Returns the OrderDetailVM scoped to the given fragment from ViewModelProviders, so repeated
 * calls on one fragment get the same instance.
 */
package com.quadeto.msgvision.ui.fragment.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.OrderDetailVM

class OrderDetailVMLazy(private val fragment: Fragment) :
    Function0<OrderDetailVM> {
    override operator fun invoke(): OrderDetailVM {
        return ViewModelProviders.of(fragment).get(OrderDetailVM::class.java)
    }
}
