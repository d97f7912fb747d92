package com.quadeto.msgvision.util

import android.content.Context
import com.quadeto.msgvision.App

/** The logged-in user's token and phone, kept in SharedPreferences. */
object LoginManager {
    private const val KEY_TOKEN = "token"

    private val prefs get() = App.instance.getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getToken(): String = prefs.getString(KEY_TOKEN, null) ?: ""
}
