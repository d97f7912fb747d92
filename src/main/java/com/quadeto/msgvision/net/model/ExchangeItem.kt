package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** One wallet trade record, element of the paged answer of POST account/exchange. */
data class ExchangeItem(
    val operationName: String = "",
    val operaTime: String = "",
    /** 1: income, 2: expense. */
    val tag: Int = 0,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val amount: BigDecimal = BigDecimal.ZERO,
    val revertAmount: BigDecimal? = null
) {
    @Transient
    var isCheck: Boolean = false
}
