package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** The wallet balance, answer of GET account/balance: the principal (money paid in) plus the present (gifts). */
data class BalanceResp(
    val balance: BigDecimal = BigDecimal.ZERO,
    val principal: BigDecimal = BigDecimal.ZERO,
    val present: BigDecimal = BigDecimal.ZERO
)
