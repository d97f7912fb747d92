/*
 * Handles a homeDataV2 failure by printing its stack trace and logging its message.
 */
package com.quadeto.msgvision.vm

import util.Logger2

object HomeDataV2ErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        Logger2.log("homeDataV2 error -> ${e.message}")
    }
}
