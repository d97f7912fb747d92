package com.quadeto.msgvision.net.model

/** Request body of POST captcha/getCaptcha (login code) and POST captcha/sendCaptcha (transfer code). */
data class GetCaptcha(
    val phone: String,
    /** 1: code for logging in, 2: code for a transfer. */
    val type: Int
)
