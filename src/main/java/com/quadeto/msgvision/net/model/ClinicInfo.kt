package com.quadeto.msgvision.net.model

/** The clinic's name, address, phone and position, answer of GET clinic/getClinicInfo; also built from an order for map navigation. */
data class ClinicInfo(
    val clinicName: String = "",
    val address: String = "",
    val phone: String = "",
    val lng: Double = 0.0,
    val lat: Double = 0.0
)
