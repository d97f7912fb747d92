package com.quadeto.msgvision.net.model

/** One home-page banner, element of the answer of POST banner/list: its picture and the web page it links to. */
data class BannerResp(
    val id: Long = 0,
    val title: String = "",
    val imgUrl: String = "",
    val linkUrl: String = ""
)
