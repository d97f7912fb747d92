package com.quadeto.msgvision.net.model

/** One news article, answer of GET news/queryDetail; content is HTML. */
data class NewsDetail(
    val id: Long = 0,
    val title: String = "",
    val source: String? = null,
    val updateTimeWrapper: String = "",
    val content: String = ""
)
