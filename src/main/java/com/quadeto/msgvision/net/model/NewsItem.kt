package com.quadeto.msgvision.net.model

/** One news item, element of the answers of POST news/queryList (paged) and GET news/randList. */
data class NewsItem(
    val id: Long = 0,
    val title: String = "",
    val source: String? = null,
    val updateTimeWrapper: String = "",
    val img: String = ""
)
