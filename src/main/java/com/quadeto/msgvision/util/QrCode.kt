/*
 * Turns a text into a square, black-on-white QR bitmap of size by size pixels.
 */
package com.quadeto.msgvision.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** A QR code image of a text (zxing), black on white. */
object QrCode {
    fun encode(content: String, size: Int = 480): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        // Row-major fill: index it is column it % size, row it / size; with size 480, index 481 is
        // column 1, row 1.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
