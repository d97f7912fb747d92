package com.quadeto.msgvision.net

/** Thrown by FenriViaRepository when the backend answers that the token is no longer valid. */
class TokenInvalidException(message: String?) : Exception(message)
