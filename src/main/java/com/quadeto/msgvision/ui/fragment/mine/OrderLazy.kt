/*
 * Fetches the OrderVM scoped to the given fragment when invoked, so every call for that fragment
 * yields one shared instance.
 */
package com.quadeto.msgvision.ui.fragment.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.OrderVM

class OrderLazy(private val fragment: Fragment) :
        Function0<OrderVM> {
    override operator fun invoke(): OrderVM {
        return ViewModelProviders.of(fragment).get(OrderVM::class.java)
    }

}
