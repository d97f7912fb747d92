package com.quadeto.msgvision.net.model

/** Request body of POST order/getMyAllOrder. */
data class PagedQueryOrder(
    val page: Int,
    /** null: all orders, 1: unpaid, 2: to be used, 3: done (the order-list tabs). */
    val queryType: Int? = null
)
