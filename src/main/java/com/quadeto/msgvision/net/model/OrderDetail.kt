package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** One order's detail, answer of GET order/getOrderDetail. */
data class OrderDetail(
    val orderId: Long = 0,
    val orderNo: String = "",
    /** 1: unpaid, 2: tail unpaid, 3: paid, to be used, 4: done, 5: cancelled, 6: refunding, 7: refunded for a broken appointment, 8: refunded. */
    val status: Int = 0,
    val statusName: String = "",
    val statusDescribe: String = "",
    val projectId: Long = 0,
    val projectSmallImg: String = "",
    val projectName: String = "",
    val unitMoney: BigDecimal = BigDecimal.ZERO,
    val number: Int = 0,
    /** 1: paid in full; otherwise deposit plus tail. */
    val payType: Int = 0,
    val payTypeName: String = "",
    val createTime: String = "",
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val shouldMoney: BigDecimal = BigDecimal.ZERO,
    val tailMoney: BigDecimal = BigDecimal.ZERO,
    val appointPrice: BigDecimal = BigDecimal.ZERO,
    val appointActualPrice: BigDecimal = BigDecimal.ZERO,
    val appointStatusName: String = "",
    val tailActualMoney: BigDecimal = BigDecimal.ZERO,
    val tailStatusName: String = "",
    val couponPrice: BigDecimal? = null,
    val actualMoney: BigDecimal = BigDecimal.ZERO,
    val refundMoney: BigDecimal = BigDecimal.ZERO,
    val endTime: Long? = null,
    val nowTime: Long? = null,
    val clinicName: String = "",
    val clinicAddr: String = "",
    val clinicPhone: String = "",
    val lng: Double = 0.0,
    val lat: Double = 0.0
)
