package com.quadeto.msgvision.net

import app.fenrivia.JrServer
import com.quadeto.msgvision.net.model.ApiResponse

/** The app's calls to the backend over JrServer. */
object FenriViaRepository {
    /** The answer code the backend gives to a call without a valid token. */
    const val CODE_TOKEN_INVALID = 401

    private val server: JrServer by lazy { JrServer.COMPANION.create() }

    suspend fun updateDeviceIdV2(serial: String): ApiResponse<Any> = raw { server.updateDeviceId(serial) }

    /** The whole answer; a token-invalid answer throws TokenInvalidException. */
    private suspend fun <T> raw(call: suspend () -> ApiResponse<T>?): ApiResponse<T> {
        val response = call() ?: throw IllegalStateException("empty answer")
        if (response.code == CODE_TOKEN_INVALID) throw TokenInvalidException(response.message)
        return response
    }
}
