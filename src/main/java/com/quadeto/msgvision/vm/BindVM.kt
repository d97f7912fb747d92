/*
 * Sends the code held in adviserCode to the repository's bind call and posts the ApiResponse to
 * bindResult; thrown errors are printed and logged.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ApiResponse
import util.Logger2

class BindVM : BaseViewModel() {

    val adviserCode = MutableLiveData<String>()
    val bindResult = MutableLiveData<ApiResponse<Any?>>()

    fun bindV2() {
        launch({
            // A null adviserCode skips the request and leaves bindResult unchanged.
            adviserCode.value?.let {
                val bindResponse = FenriViaRepository.bindAdviser(it)
                bindResult.value = bindResponse
            }
        }, {
            it.printStackTrace()
            Logger2.log("bindV2 error -> ${it.message}")
        })
    }
}
