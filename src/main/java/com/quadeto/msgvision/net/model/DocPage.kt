package com.quadeto.msgvision.net.model

/** Request body of POST doctor/list. */
data class DocPage(
    val page: Int = 1,
    val pageSize: Int = 10
)
