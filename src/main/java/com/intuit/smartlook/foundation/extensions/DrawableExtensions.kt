/*
 * Converts drawables into Android bitmaps or Compose image bitmaps. Sizes default to the
 * drawable's intrinsic size, and any failure yields null instead of an exception, so the Compose
 * variant simply passes null through.
 */
package com.intuit.smartlook.foundation.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

internal fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight
): Bitmap? {
    try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A BitmapDrawable hands back its own bitmap at its own size, so width and height do not
        // resize it; other drawables are drawn scaled into the new canvas.
        return if (this is BitmapDrawable) {
            this.bitmap
        } else {
            val canvas = Canvas(bitmap)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
            bitmap
        }
    } catch (e: Exception) {
        return null
    }
}

internal fun Drawable.toImageBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight
): ImageBitmap? {
    return toBitmap(width, height)?.asImageBitmap()
}
