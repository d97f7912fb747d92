package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** One project (health-service package) in the list, element of the answer of POST project/getProjectList. */
data class Category(
    val id: Long = 0,
    val projectSmallImg: String = "",
    val projectName: String = "",
    val projectInfo: String = "",
    val hasDiscount: Boolean = false,
    val price: BigDecimal = BigDecimal.ZERO,
    val discountPrice: BigDecimal? = null
)
