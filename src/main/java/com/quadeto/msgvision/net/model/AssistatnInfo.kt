package com.quadeto.msgvision.net.model

/** The user's health assistant, answer of GET user/myAdviser. */
data class AssistatnInfo(
    val name: String = "",
    val phone: String = ""
)
