package com.quadeto.msgvision.net.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/** One project's detail, answer of GET project/getProjectDetail; handed to the create-order screen in a Bundle. */
data class CategoryDetail(
    val id: Long = 0,
    /** 0: taken off the shelf (cannot be ordered again). */
    val status: Int = 0,
    val projectSmallImg: String = "",
    val projectName: String = "",
    val realPrice: BigDecimal = BigDecimal.ZERO,
    val isSupportPart: Boolean = false,
    val appointPrice: BigDecimal = BigDecimal.ZERO,
    /** The price before the discount, struck through when hasDiscount; not parcelled. */
    val price: BigDecimal = BigDecimal.ZERO,
    val hasDiscount: Boolean = false,
    val projectInfo: String = "",
    /** The project's introduction as HTML. */
    val content: String = ""
) : Parcelable {

    /**
     * Only the first seven fields are written: price, hasDiscount, projectInfo and content come
     * back as their defaults after the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(status)
        dest.writeString(projectSmallImg)
        dest.writeString(projectName)
        // Money as a plain string, so BigDecimal reads it back exactly; 199.90 is written as
        // "199.90" and keeps its two places.
        dest.writeString(realPrice.toPlainString())
        // The boolean goes as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(if (isSupportPart) 1 else 0)
        dest.writeString(appointPrice.toPlainString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryDetail> {
            override fun createFromParcel(source: Parcel) = CategoryDetail(
                source.readLong(),
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                BigDecimal(source.readString() ?: "0"),
                source.readInt() == 1,
                BigDecimal(source.readString() ?: "0")
            )

            override fun newArray(size: Int) = arrayOfNulls<CategoryDetail>(size)
        }
    }
}
