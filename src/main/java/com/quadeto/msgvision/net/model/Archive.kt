package com.quadeto.msgvision.net.model

import android.os.Parcel
import android.os.Parcelable

/** The user's health archive, answer of POST archives/getUserArchives; handed to the archive screen in a Bundle. */
data class Archive(
    /** 1: not examined yet, 2: examined but not uploaded, 3: uploaded. */
    val status: Int = 0,
    /** The uploaded archive's page (status 3), else null. */
    val url: String? = null
) : Parcelable {

    /**
     * Fields in constructor order; createFromParcel reads them back the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        // writeString accepts null, so a missing url survives the parcel as null.
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Archive> {
            override fun createFromParcel(source: Parcel) = Archive(source.readInt(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Archive>(size)
        }
    }
}
