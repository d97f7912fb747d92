package com.quadeto.msgvision.net.model

/** One doctor, element of the paged answer of POST doctor/list. */
data class Doctor(
    val id: Long = 0,
    val name: String = "",
    val headImg: String = "",
    /** The doctor's rank, e.g. 主任医师. */
    val docTitle: String = "",
    val goodAt: String = "",
    val clinicName: String = ""
)
