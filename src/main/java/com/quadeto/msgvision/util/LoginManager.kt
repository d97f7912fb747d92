package com.quadeto.msgvision.util

import android.content.Context
import com.google.gson.Gson
import com.quadeto.msgvision.App
import com.quadeto.msgvision.net.model.UserInfo

/** The logged-in user's token and phone, kept in SharedPreferences. */
object LoginManager {
    private const val KEY_TOKEN = "token"
    private const val KEY_PHONE = "phone"
    private const val KEY_USER_INFO = "userInfo"

    val instance get() = this

    private val prefs get() = App.instance.getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getToken(): String = prefs.getString(KEY_TOKEN, null) ?: ""

    fun saveToken(token: String) = prefs.edit().putString(KEY_TOKEN, token).apply()

    fun saveCurrentLoginPhone(phone: String) = prefs.edit().putString(KEY_PHONE, phone).apply()

    fun savePhone(phone: String) = saveCurrentLoginPhone(phone)

    /** The phone the user logged in with; "" if none. */
    fun userPhone(): String = prefs.getString(KEY_PHONE, null) ?: ""

    fun isLogin() = getToken().isNotEmpty()

    /** The text of the original-price line of a project without a discount: none. */
    fun priceText() = ""

    fun saveUserInfo(userInfo: UserInfo) = prefs.edit().putString(KEY_USER_INFO, Gson().toJson(userInfo)).apply()
}
