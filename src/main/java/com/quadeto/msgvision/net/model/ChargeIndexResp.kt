package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** The recharge page's data, answer of GET recharge/index: the amounts offered and the recharge notes. */
data class ChargeIndexResp(
    val list: List<ChargeItem> = emptyList(),
    val info: String = ""
)

/** An amount offered for a recharge and the present (gift) amount that comes with it. */
data class ChargeItem(
    val amount: BigDecimal = BigDecimal.ZERO,
    val present: BigDecimal = BigDecimal.ZERO
)
