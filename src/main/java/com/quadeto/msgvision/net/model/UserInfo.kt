package com.quadeto.msgvision.net.model

/** The logged-in user, answer of GET user/getUserInfo. */
data class UserInfo(
    val nickName: String = "",
    val phone: String = "",
    val headImg: String = "",
    val adviserCode: String? = null
)
