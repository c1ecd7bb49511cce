package com.intuit.turbotax.mobile.refundMonitor

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch listener that reports vertical swipes over the refund monitor. A gesture counts when it
 * moved further vertically than horizontally and more than the touch slop; screen coordinates
 * are used because the monitor itself moves while it collapses or expands.
 */
abstract class RefundMonitorOnSwipeListener(context: Context) : View.OnTouchListener {

    private val minSwipeDistance = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var tracking = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTracking(event)
            // The parent can take over a drag after its down event went to a child; the drag then
            // starts here.
            MotionEvent.ACTION_MOVE -> if (!tracking) startTracking(event)
            MotionEvent.ACTION_UP -> {
                if (tracking) {
                    val deltaX = event.rawX - startX
                    val deltaY = event.rawY - startY
                    if (abs(deltaY) > minSwipeDistance && abs(deltaY) > abs(deltaX)) {
                        if (deltaY < 0) onSwipeUp() else onSwipeDown()
                    }
                }
                tracking = false
            }
            MotionEvent.ACTION_CANCEL -> tracking = false
        }
        return true
    }

    private fun startTracking(event: MotionEvent) {
        startX = event.rawX
        startY = event.rawY
        tracking = true
    }

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}
}
