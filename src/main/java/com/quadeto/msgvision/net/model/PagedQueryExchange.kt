package com.quadeto.msgvision.net.model

/** Request body of POST account/exchange. */
data class PagedQueryExchange(
    val page: Int,
    /** 4 or 3 (ExchangeVM's trade-record types 1 and 2); null: all records. */
    val type: Int? = null
)
