package com.quadeto.msgvision.net.model

/** Request body of POST user/loginOrReg. */
data class LoginOrReg(
    val code: String,
    val phone: String,
    val channel: String,
    val channelCode: String? = null
)
