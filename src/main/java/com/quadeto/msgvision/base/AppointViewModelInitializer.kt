package com.quadeto.msgvision.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.AppointVM

/** Supplies the fragment-scoped [AppointVM] for lazy view model initialization. */
class AppointViewModelInitializer(private val fragment: Fragment) : () -> ViewModel{
    override fun invoke(): ViewModel {
        // The fragment's store keeps one AppointVM, so every invocation returns that instance
        // until the fragment is destroyed.
        return ViewModelProviders.of(fragment).get(AppointVM::class.java)
    }

}
