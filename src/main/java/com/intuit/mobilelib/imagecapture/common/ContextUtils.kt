/*
 * Android helpers that read display resources to size batch thumbnails and convert dp to pixels.
 */
package com.intuit.mobilelib.imagecapture.common

import android.content.Context
import android.graphics.Bitmap
import com.intuit.mobilelib.imagecapture.R

class ContextUtils(val context: Context, val utils: Utils) {

    fun getBatchThumbnailHeight(): Float {
        return context.resources.getDimension(R.dimen.batch_thumbnail_height)
    }

    fun createThumbnail(bitmap: Bitmap, maxWidth: Float = (0.8 * utils.getScreenWidth()).toFloat(), maxHeight: Float = getBatchThumbnailHeight()): Bitmap {
        // Width follows the aspect ratio at maxHeight, capped at maxWidth, while height is always
        // maxHeight. E.g. 400x200 with maxHeight 100 and maxWidth 150: 400/200*100=200, capped to
        // 150, giving 150x100.
        return Bitmap.createScaledBitmap(bitmap, minOf((bitmap.width.toDouble() / bitmap.height * maxHeight).toInt(), maxWidth.toInt()), maxHeight.toInt(), false);
    }

    /**
     * Multiplies by display density; e.g. 10dp at density 2.0 gives 20 px.
     */
    fun dpToPixel(dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return dp * metrics.density
    }
}
