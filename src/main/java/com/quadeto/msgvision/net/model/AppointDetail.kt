package com.quadeto.msgvision.net.model

import android.os.Parcel
import android.os.Parcelable

/** The user's reservation, answer of GET appoint/getAppointDetail; handed to the reservation screens in a Bundle. */
data class AppointDetail(
    /** 1: none booked yet (opens the booking form), 2: booked, waiting to be contacted, 3: confirmed (opens the detail). */
    val status: Int = 0,
    val appointTime: String = "",
    val projectName: String = "",
    val careInfo: String = "",
    val clinicAddr: String = "",
    val clinicPhone: String = ""
) : Parcelable {

    /**
     * Written in constructor order; createFromParcel reads in the same order, so both change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A status of 0 is the default when the answer leaves it out, and is none of the listed
        // states.
        dest.writeInt(status)
        dest.writeString(appointTime)
        dest.writeString(projectName)
        dest.writeString(careInfo)
        dest.writeString(clinicAddr)
        dest.writeString(clinicPhone)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppointDetail> {
            // readString is nullable to Kotlin; an absent value falls back to the empty default.
            override fun createFromParcel(source: Parcel) = AppointDetail(
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<AppointDetail>(size)
        }
    }
}
