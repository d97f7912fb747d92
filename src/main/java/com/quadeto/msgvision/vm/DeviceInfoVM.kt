/*
 * Sends this device's serial number through FenriViaRepository and reports progress through
 * LiveData. updateDeviceIdV2 sets loadState to Loading. After storing the result it sets Success,
 * or on an error it sets Error with the exception message. It also sets navigatorTrigger in the
 * last block passed to launch.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.LoadState
import com.quadeto.msgvision.net.model.ApiResponse
import util.DeviceUtil
import util.Logger2

class DeviceInfoVM : BaseViewModel() {
    val loadState = MutableLiveData<LoadState>()
    val deviceIdUploadResult = MutableLiveData<ApiResponse<Any>>()
    val navigatorTrigger = MutableLiveData<Boolean>()

    fun updateDeviceIdV2() {
        launch({
            Logger2.log("couroutine Scope start ${Thread.currentThread().name}")
            loadState.value = LoadState.Loading()
            val serialNumber = DeviceUtil.getSerial()
            val result = FenriViaRepository.updateDeviceIdV2(serialNumber)
            deviceIdUploadResult.value = result
            loadState.value = LoadState.Success()
            Logger2.log("couroutine Scope end ${Thread.currentThread().name}")
        }, {
            it.printStackTrace()
            Logger2.log("deviceInfo error -> ${it.message}")
            // When the exception has no message, a fixed generic failure text is used instead.
            loadState.value = LoadState.Error(it.message ?: "加载失败,未知错误")
        }, {
            navigatorTrigger.value = true
        })
    }
}
