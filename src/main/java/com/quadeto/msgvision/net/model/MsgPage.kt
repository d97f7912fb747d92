package com.quadeto.msgvision.net.model

/** Request body of POST notice/list. */
data class MsgPage(
    val page: Int,
    val pageSize: Int
)
