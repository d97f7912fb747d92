/*
 * Asks the repository for version information and publishes any non-null response through
 * LiveData; a failure is logged and a null response is dropped, so observers keep their last
 * value.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.VersionResp
import util.Logger2

class VersionVM : BaseViewModel() {

    private val checkVersionResult = MutableLiveData<VersionResp>()

    fun checkNewVersionV2() {
        launch({
            val versionResp = FenriViaRepository.checkVersion()
            if (versionResp != null) {
                // This uses value rather than postValue, so this block must run on the main
                // thread.
                getCheckVersionResult().value = versionResp
            }
        }, {
            it.printStackTrace()
            Logger2.d("checkNewVersionV2 error -> ${it.message}")
        })
    }

    fun getCheckVersionResult(): MutableLiveData<VersionResp> {
        return checkVersionResult
    }

}
