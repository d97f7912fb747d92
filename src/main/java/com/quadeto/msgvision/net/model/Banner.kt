package com.quadeto.msgvision.net.model

/** Request body of POST banner/list; JrServer's default is Banner(0, 0, 3, null). */
data class Banner(
    val type: Int = 0,
    val start: Int = 0,
    val limit: Int = 3,
    val clinicId: Long? = null
)
