package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** The wallet balance, answer of GET account/balance. */
data class BalanceResp(
    val balance: BigDecimal = BigDecimal.ZERO
)
