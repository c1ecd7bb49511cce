package com.intuit.triton.utilities

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands taps on the links (URLSpans) of a text to [onLinkClicked] instead of opening them; other
 * touches behave as in LinkMovementMethod.
 */
abstract class UrlSpanLinkMovementMethod : LinkMovementMethod() {

    /** Called with the URL of the tapped link (null when the link has none). */
    abstract fun onLinkClicked(url: String?)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                onLinkClicked(link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
