/*
 * Crops a Picasso-loaded bitmap to its centred square, then paints that square through a shader as
 * an anti-aliased circle on a new bitmap of the same size.
 */
package com.intuit.trayandroidlib.tray.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the loaded image to a centred circle (sender avatars).
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // The offsets centre the square: a 300x200 image gives size 200, x 50 and y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // Picasso expects the input to be recycled when a different bitmap is returned.
        // createBitmap may return the source itself, so the source is recycled only when the two
        // differ.
        if (squared != source) {
            source.recycle()
        }
        val config = squared.config ?: Bitmap.Config.ARGB_8888
        val result = Bitmap.createBitmap(size, size, config)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return result
    }

    override fun key(): String = "circle"
}
