package com.quadeto.msgvision.net.model

/** One doctor, element of the paged answer of POST doctor/list. */
class Doctor
