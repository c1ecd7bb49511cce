package com.intuit.player.android.cg.assets.image

import android.graphics.Rect
import android.graphics.RectF
import android.text.SpannedString
import android.text.style.ImageSpan
import kotlin.math.abs

/**
 * Resizes the drawables of all ImageSpans in this text.
 *
 * Adjusts the image bounds based on the provided size.
 *
 * @param size Desired size for resizing.
 */
internal fun SpannedString.resizeImageSpan(size: Float) {
    getSpans(0, (this as CharSequence).length, ImageSpan::class.java).forEach {
        val drawableBounds = it.drawable.bounds
        // Scales so the shorter side becomes size: 40x20 bounds with size 10 gives ratio 0.5, so
        // bounds become 20x10. Zero-width or zero-height bounds give an infinite or NaN ratio.
        val ratio =
            size /
                minOf(
                    abs(drawableBounds.left - drawableBounds.right),
                    abs(drawableBounds.top - drawableBounds.bottom),
                )
        val newDrawable = it.drawable
        val rectBounds = Rect()
        val rectFBounds =
            RectF(
                drawableBounds,
            ).apply {
                top *= ratio
                left *= ratio
                right *= ratio
                bottom *= ratio
            }
        // roundOut rounds outward to whole pixels, so the scaled image is never cropped by
        // truncation.
        rectFBounds.roundOut(rectBounds)
        // Mutates the span's own drawable in place; the text keeps the same span objects.
        newDrawable.bounds = rectBounds
    }
}
