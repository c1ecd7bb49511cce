package com.intuit.turbotax.mobile.refundMonitor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

/**
 * Root of the refund monitor. Taps and horizontal scrolls reach the children (the refund list and
 * its buttons); a clearly vertical drag is taken over by this view, so the swipe listener set on
 * it can collapse or expand the monitor even when the drag starts on the list.
 */
class RefundMonitorViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(event.rawX - downX)
                val deltaY = abs(event.rawY - downY)
                if (deltaY > touchSlop && deltaY > deltaX) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
