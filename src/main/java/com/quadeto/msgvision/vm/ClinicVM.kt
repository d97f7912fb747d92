/*
 * Loads clinic info from the repository inside launch and posts it to clinicInfoResult; the error
 * handler prints and logs failures.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ClinicInfo
import util.Logger2

class ClinicVM : BaseViewModel() {

   val clinicInfoResult = MutableLiveData<ClinicInfo>()
    fun getClinicInfoV2(){
        launch({
            val clinicInfo = FenriViaRepository.getClinicInfo()
            // Errors never reach observers, so they keep the last value.
            clinicInfoResult.value = clinicInfo
        },{
            it.printStackTrace()
            Logger2.log("getClinicInfoV2 error -> ${it.message}")
        })
    }
}
