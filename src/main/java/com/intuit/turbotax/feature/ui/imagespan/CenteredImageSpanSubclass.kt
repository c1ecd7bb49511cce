package com.intuit.turbotax.feature.ui.imagespan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An ImageSpan drawn vertically centred on its line of text, moved down by verticalOffset pixels
 * (a negative offset moves it up), e.g. an info icon after a title.
 */
class CenteredImageSpanSubclass(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val verticalOffset: Int = 0
) : ImageSpan(context, drawableRes) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        canvas.save()
        val transY = top + (bottom - top) / 2 - image.bounds.height() / 2 + verticalOffset
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
