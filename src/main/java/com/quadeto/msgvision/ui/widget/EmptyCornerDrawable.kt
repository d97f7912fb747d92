/*
 * Fills its whole bounds with one rounded rectangle of a fixed colour, using radius pixels for
 * both corner radii; alpha and colour filter go straight to the paint.
 */
package com.quadeto.msgvision.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A rounded rectangle of one colour: the placeholder of a rounded image. */
class EmptyCornerDrawable(color: Int, private val radius: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), radius.toFloat(), radius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported translucent whatever the colour, because the rounded corners leave pixels
     * uncovered.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
