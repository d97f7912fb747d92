/*
 * Fetches assistant info and performs an unbind through the repository, each inside the launch
 * helper with a success block and an error block, and exposes the results as LiveData. Observers
 * subscribe through the getters, then the V2 methods fire the requests; failures are only logged,
 * so observers receive nothing in that case.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.AssistatnInfo
import util.Logger2

class UnBindVM : BaseViewModel() {

    private val unBindResult = MutableLiveData<ApiResponse<Any?>>()

    private val assistantInfoResult = MutableLiveData<AssistatnInfo>()

    fun getAssistantInfoResult(): MutableLiveData<AssistatnInfo> {
        return assistantInfoResult
    }

    fun getAssistantInfoV2() {
        launch({
            val assistantInfo = FenriViaRepository.getAssistantInfo()
            // A null result publishes nothing, so observers keep whatever value they last saw.
            if (assistantInfo != null) {
                getAssistantInfoResult().value = assistantInfo
            }
        }, {
            it.printStackTrace()
            Logger2.d("getAssitantInfoV2 error -> ${it.message}")
        })
    }

    fun getUnBindResult(): MutableLiveData<ApiResponse<Any?>> {
        return unBindResult
    }

    fun unBindV2() {
        launch({
            val apiResponse = FenriViaRepository.unBind()
            getUnBindResult().value = apiResponse
        }, {
            it.printStackTrace()
            Logger2.d("unBindV2 error -> ${it.message}")
        })
    }
}
