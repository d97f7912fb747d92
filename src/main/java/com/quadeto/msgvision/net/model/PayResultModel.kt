/*
 * Carries a payment's outcome through a Bundle by writing its five fields to a Parcel and reading
 * them back through CREATOR. writeToParcel and createFromParcel must keep the same order (flag,
 * order id, pay type, then the two strings): adding, dropping or reordering a field on one side
 * only shifts every later read.
 */
package com.quadeto.msgvision.net.model

import android.os.Parcel
import android.os.Parcelable

/** The outcome of paying an order, handed to the pay-result screen in a Bundle. */
data class PayResultModel(
    val isPaySuccess: Boolean = false,
    val orderId: Long = 0,
    /** 1: full payment, 2: deposit, 3: tail. */
    val payType: Int = 0,
    val payAmount: String = "",
    val payWaitMoney: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats only
        // 1 as true.
        dest.writeInt(if (isPaySuccess) 1 else 0)
        dest.writeLong(orderId)
        dest.writeInt(payType)
        dest.writeString(payAmount)
        dest.writeString(payWaitMoney)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayResultModel> {
            // A null string read back becomes an empty one, so payAmount and payWaitMoney are
            // never null after unparceling.
            override fun createFromParcel(source: Parcel) = PayResultModel(
                source.readInt() == 1,
                source.readLong(),
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<PayResultModel>(size)
        }
    }
}
