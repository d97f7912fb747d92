/*
 * Gives each view model a loading flag that its screen observes.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
}
