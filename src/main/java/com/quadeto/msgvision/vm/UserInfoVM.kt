/*
 * Refreshes the logged-in user's profile from the repository, stores it through LoginManager and
 * then publishes it to observers of the LiveData. When no user is logged in, no request is made
 * and nothing is published.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.UserInfo
import util.Logger2
import com.quadeto.msgvision.util.LoginManager

class UserInfoVM : BaseViewModel() {
    private val userInfoResult = MutableLiveData<UserInfo>()

    fun getUserInfoResult(): MutableLiveData<UserInfo> {
        return userInfoResult
    }

    fun refreshUserInfoV2() {
        if (LoginManager.isLogin()) {
            launch({
                val userInfo = FenriViaRepository.getUserInfo()
                if (userInfo != null) {
                    // The user is saved before publishing, so observers that read LoginManager
                    // already see the new data.
                    LoginManager.saveUserInfo(userInfo)//保存最新用户信息
                    getUserInfoResult().value = userInfo
                }
            }, {
                it.printStackTrace()
                Logger2.d("refreshUserInfoV2 error -> ${it.message}")
            })
        }
    }
}
