/*
 * Fetches the user's balance through the launch helper, passing one success block and one error
 * block, and publishes any non-null result on userBalanceResult.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.BalanceResp
import util.Logger2

class WalletVM : BaseViewModel() {

    val userBalanceResult = MutableLiveData<BalanceResp>()
    fun getUserBalanceV2() {
        launch({
            val userBalanceBean = FenriViaRepository.getUserBalance()
            // A null response leaves the LiveData unchanged, so observers get no update.
            userBalanceBean?.let {
                // Setting value directly requires the main thread under LiveData's rules.
                userBalanceResult.value = it
            }
        }, {
            // Failures are only logged; observers receive no error value.
            it.printStackTrace()
            Logger2.log("getUserBalanceV2 error -> " + it.message)
        })

    }
}
