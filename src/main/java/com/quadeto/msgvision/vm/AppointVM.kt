/*
 * Fetches the appointment detail through the repository inside launch and posts it to
 * reservationResult; the second block handles any thrown error by logging it.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.AppointDetail
import com.quadeto.msgvision.util.LoginManager
import util.Logger2

class AppointVM : BaseViewModel() {

    val reservationResult = MutableLiveData<AppointDetail>()

    fun getReservationV2() {
        // When logged out, nothing is requested and reservationResult keeps its previous value.
        if (!LoginManager.isLogin()) return
        launch({
            val reservationResponse = FenriViaRepository.fetchAppointDetail()
            // A null response is skipped, so observers never receive null.
            if (reservationResponse != null) {
                reservationResult.value = reservationResponse
            }
        }, {
            it.printStackTrace()
            Logger2.log("getReservationV2 error -> ${it.message}")
        })
    }
}
