package com.quadeto.msgvision.net.model

/** Request body of POST appoint/caeateAppoint. */
data class CreateReservation(
    val name: String,
    /** 1 or 2 (the form accepts no other value). */
    val gender: Int,
    val phone: String,
    val appointDate: String,
    val appointTime: String
)
