/*
 * Draws a one-based number with a trailing period in a paragraph's leading margin. It reserves a
 * fixed indent of the text width plus a gap so that the paragraph body starts after the number.
 */
package com.intuit.triton.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class OrderedListSpan(
    private val leadingTextWidth: Int,
    private val gapWidth: Int,
    private val index: Int
): LeadingMarginSpan {
    /**
     * Every line gets the same indent, so wrapped lines line up under the first line's text.
     */
    override fun getLeadingMargin(first: Boolean): Int = leadingTextWidth +  gapWidth
    override fun drawLeadingMargin(canvas: Canvas?,
                                   paint: Paint?,
                                   x: Int,
                                   dir: Int,
                                   top: Int,
                                   baseline: Int,
                                   bottom: Int,
                                   text: CharSequence?,
                                   start: Int,
                                   end: Int,
                                   first: Boolean,
                                   layout: Layout?) {
        // Only the paragraph's first line draws a number. Continuation lines keep the indent but
        // draw nothing.
        if (first && paint != null && canvas != null) {
            canvas.drawText(getLeadingText(index), x.toFloat(), baseline.toFloat(), paint)
        }
    }
    /**
     * The index is zero-based, so index 0 yields "1.".
     */
    private fun getLeadingText(index: Int): String = "${index + 1}."
}
