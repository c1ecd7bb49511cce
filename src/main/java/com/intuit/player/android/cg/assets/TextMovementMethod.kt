package com.intuit.player.android.cg.assets

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.intuit.player.android.cg.assets.link.CustomHandleLink

/**
 * This class is used to customize the touch event behavior for [CustomHandleLink]s.
 *
 * @property parentView The parent view where the click event will be delegated to, if the
 *  [CustomHandleLink] was not clicked.
 */
internal class TextMovementMethod(
    private val parentView: View? = null
): LinkMovementMethod() {
    /**
     * Null widget or event is not handled and returns false so the event is not consumed.
     */
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (widget == null || event == null) {
            return false
        }

        // Only ACTION_DOWN is checked here; other actions go straight to the link handling in the
        // superclass.
        if (event.action == MotionEvent.ACTION_DOWN) {

            // Coordinates of the touch event
            val x: Float = event.x
            val y: Float = event.y

            // Copying into a SpannedString gives span lookups over an immutable snapshot of the
            // current text.
            val spannedString = SpannedString(widget.text)

            // All of the [CustomHandleLink]s in the Spanned string.
            val linkSpans = spannedString.getSpans(0, spannedString.length, CustomHandleLink::class.java)

            // If it was a [CustomHandleLink] that was clicked, then do not delegate to the parent view.
            // Else, delegate touch event to the parent view.
            val spanWasClicked = wasSpanClicked(linkSpans, spannedString, widget, x, y)
            // The parent click fires on every down event that misses a link, before the offset
            // check below.
            parentView?.apply {
                if (!spanWasClicked) {
                    performClick()
                }
            }


            // Coordinates of the touch relative to the text layout
            val relX: Float = x + (widget.scrollX - widget.totalPaddingLeft)
            // Converts view coordinates into layout coordinates by adding scroll and removing
            // padding, since the layout knows nothing of either.
            val relY: Float = y + (widget.scrollY - widget.totalPaddingTop)

            // Layout is assumed non-null here; touches are expected only after the text has been
            // laid out.
            val line: Int = widget.layout.getLineForVertical(relY.toInt())
            val off: Int = widget.layout.getOffsetForHorizontal(line, relX)

            // If the touch event wasn't on the text in the TextView, consume the event.
            if (off >= widget.text.length) {
                // A touch past the last character is consumed so LinkMovementMethod cannot select
                // or activate the nearest span at the line end.
                return true
            }
        }

        // Non-down events and down events on the text fall through to normal link handling.
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Checks if the clicked coordinates are on the [CustomHandleLink]s. This is useful for
     * maintaining the behavior of the parentView's click event.
     *
     * @param linkSpans : Array of [CustomHandleLink]s in the Spanned string
     * @param widget : the TextView with the text
     * @param eventX: the x coordinate of the touch event
     * @param eventY: the y coordinate of the touch event
     * @return true if the [CustomHandleLink] was touched, false otherwise.
     */
    private fun wasSpanClicked(
        linkSpans: Array<CustomHandleLink>,
        span: SpannedString,
        widget: TextView,
        eventX: Float,
        eventY: Float
    ): Boolean {
        for (link in linkSpans) {
            val topRect = Rect()
            val bottomRect = Rect()

            // Get the start and end positions of the link
            val spanStart = span.getSpanStart(link)
            val spanEnd= span.getSpanEnd(link)

            // X positions are converted from layout coordinates to view coordinates by adding
            // padding and removing scroll, so they compare with eventX.
            val startXOfClickableText = widget.layout.getPrimaryHorizontal(spanStart) + widget.totalPaddingLeft - widget.scrollX
            val endXOfClickableText = widget.layout.getPrimaryHorizontal(spanEnd) + widget.totalPaddingLeft - widget.scrollX

            val topLine = widget.layout.getLineForOffset(spanStart)
            // The end offset is exclusive, so a span ending exactly at a line break can report the
            // next line as its bottom line.
            val bottomLine = widget.layout.getLineForOffset(spanEnd)

            val isMultiLine = topLine != bottomLine

            // getLineBounds fills the rect with the line's top and bottom, which bound the
            // vertical hit test.
            widget.getLineBounds(bottomLine, bottomRect)
            widget.getLineBounds(topLine, topRect)

            val wasClickOnSingleLineSpan =
                !isMultiLine && wasClickOnSingleLineSpan(
                    eventX = eventX,
                    eventY = eventY,
                    startXOfClickableText = startXOfClickableText,
                    endXOfClickableText = endXOfClickableText,
                    bottomRect = bottomRect
                )

            val wasClickOnMultiLineSpan =
                isMultiLine && wasClickInMultiLineSpan(
                    topRect = topRect,
                    bottomRect = bottomRect,
                    startX = startXOfClickableText,
                    endX = endXOfClickableText,
                    eventY = eventY,
                    eventX = eventX
                )

            if (wasClickOnSingleLineSpan || wasClickOnMultiLineSpan) {
               // Stops at the first span hit; overlapping spans need only one match.
               return true
            }
        }

        return false
    }


    private fun wasClickOnSingleLineSpan(
        eventX: Float,
        eventY: Float,
        startXOfClickableText: Float,
        endXOfClickableText: Float,
        bottomRect: Rect
    ): Boolean {
        // Both edges are inclusive, so a touch exactly on a border counts as a hit.
        return (startXOfClickableText <= eventX && eventX <= endXOfClickableText) &&
                (eventY <= bottomRect.bottom && eventY >= bottomRect.top)
    }

    private fun wasClickInMultiLineSpan(
        topRect: Rect,
        bottomRect: Rect,
        startX: Float,
        endX: Float,
        eventY: Float,
        eventX: Float,
    ): Boolean {
        // Anywhere between the first and the last line of the multi line span
        val inSpanLines = (eventY <= bottomRect.bottom && eventY >= topRect.top)

        // Last line of multi line span
        val inBottomRect = (eventY <= bottomRect.bottom && eventY >= bottomRect.top)

        // First line of multi line span
        val inTopRect = eventY >= topRect.top && eventY <= topRect.bottom

        // The first line counts only right of the span start and the last line only left of its
        // end; the last-line check wins if both match.
        return inSpanLines && when {
            inBottomRect -> eventX <= endX
            inTopRect -> eventX >= startX
            // Lines in between are fully covered by the span
            else -> true
        }
    }
}
