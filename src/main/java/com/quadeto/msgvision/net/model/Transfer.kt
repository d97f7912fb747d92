package com.quadeto.msgvision.net.model

/** Request body of POST account/transfer. */
data class Transfer(
    val code: String,
    val money: String,
    val phone: String
)
