package com.quadeto.msgvision.vo

/** A local trade-record row (type, date, amount) used only as fake list data. */
data class TradeRecord(
    val title: String,
    val date: String,
    val amount: String
)
