/*
 * Carries a created order's amounts and times to the pay screen by writing them to a Parcel and
 * reading them back in the same order.
 */
package com.quadeto.msgvision.net.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/** A created (or still unpaid) order to pay, answer of POST order/createOrder; handed to the pay screen in a Bundle. */
data class CreateOrderResp(
    val orderId: Long = 0,
    val orderNo: String = "",
    /** 1: pay in full, 2: deposit now and tail later. */
    val payType: Int = 0,
    val totalMoeny: BigDecimal = BigDecimal.ZERO,
    val firstPayMoney: BigDecimal = BigDecimal.ZERO,
    val lastPayMoney: BigDecimal = BigDecimal.ZERO,
    val createTime: Long? = null,
    val endTime: Long? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them in exactly this
     * order, so a change to one needs the same change to the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeString(orderNo)
        dest.writeInt(payType)
        // Amounts travel as plain strings so each BigDecimal comes back with its scale; for
        // example, 12.50 stays 12.50.
        dest.writeString(totalMoeny.toPlainString())
        dest.writeString(firstPayMoney.toPlainString())
        dest.writeString(lastPayMoney.toPlainString())
        // writeValue records a type tag, so a null time survives and readValue gives back null.
        dest.writeValue(createTime)
        dest.writeValue(endTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateOrderResp> {
            override fun createFromParcel(source: Parcel) = CreateOrderResp(
                source.readLong(),
                source.readString() ?: "",
                source.readInt(),
                BigDecimal(source.readString() ?: "0"),
                BigDecimal(source.readString() ?: "0"),
                BigDecimal(source.readString() ?: "0"),
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readValue(Long::class.java.classLoader) as Long?
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateOrderResp>(size)
        }
    }
}
