/*
 * Draws an image span centered vertically in its line. getSize returns the image width and resizes
 * the font metrics to the image height, and draw shifts the canvas to the middle of the line box.
 * Both read the drawable through cachedDrawable, which caches it behind a weak reference.
 */
package com.intuit.player.android.cg.assets.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

/**
 * Vertically centers an ImageSpan
 *
 * @exclude
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    private var drawableRef: WeakReference<Drawable>? = null

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val d = cachedDrawable
        val bounds = d?.bounds ?: Rect()

        if (fm != null) {
            // update to center the text span
            val size = bounds.height() / 3
            // Puts two thirds of the image above the baseline and one third below: a 30-pixel
            // image gives size 10, ascent -20 and descent 10.
            fm.ascent = -2 * size
            fm.descent = size
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }

        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = cachedDrawable
        val bounds = d?.bounds ?: Rect()

        canvas.save()

        // Example: top 0, bottom 40 and an image 30 tall give transY 0 + 20 - 15 = 5.
        val transY = top + (bottom - top) / 2 - bounds.height() / 2

        canvas.translate(x, transY.toFloat())
        d?.draw(canvas)

        canvas.restore()
    }

    private val cachedDrawable: Drawable?
        get() = drawableRef?.get() ?: let {
            drawableRef = WeakReference(drawable)
            drawable
        }
}
