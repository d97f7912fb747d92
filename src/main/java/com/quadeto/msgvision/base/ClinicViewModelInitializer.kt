package com.quadeto.msgvision.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.vm.ClinicVM

/** Supplies the fragment-scoped [ClinicVM] for lazy view model initialization. */
class ClinicViewModelInitializer(private val fragment: Fragment) : () -> ViewModel {

    override fun invoke() : ViewModel {
        // Scoped to the fragment, so repeated calls return the same ClinicVM until the fragment is
        // destroyed.
        return ViewModelProviders.of(fragment).get(ClinicVM::class.java)
    }
}
