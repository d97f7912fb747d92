package com.quadeto.msgvision.net.model

/** Request body of POST news/queryList. */
data class NewsPage(
    val page: Int,
    val pageSize: Int
)
