/*
 * Lets a view be dragged inside a container's bounds, treating a short touch as a click.
 * ACTION_DOWN records the offset between finger and view and refreshes the bounding rectangle.
 * ACTION_MOVE places the view at the clamped position at once and remembers it. ACTION_UP either
 * performs a click or pins the view at the remembered position. The offsets, rectangle and
 * position are state shared across events, so a MOVE relies on the DOWN that started its gesture.
 */
package com.intuit.smartlook.foundation.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

internal class DragCollapsedViewListener(
    private val containerView: View,
) : View.OnTouchListener {

    companion object {
        /**
         * Milliseconds between down and up below which a release counts as a click. For example,
         * 80 ms clicks and 150 ms does not.
         */
        private const val MIN_LONG_CLICK_DURATION = 100L
    }

    private var dx = 0f
    private var dy = 0f
    private var moved = false
    private var clicked = false
    /**
     * Limits for the view's right and bottom edges during a drag. The bottom is raised by the
     * container's bottom margin.
     */
    private var rectangle: Rect

    private var viewXPos = 0f
    private var viewYpos = 0f

    init {
        val margins = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)
        rectangle = Rect(
                containerView.left,
                containerView.top,
                containerView.right,
                containerView.bottom - (margins?.bottomMargin ?: 0)
        )
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clicked = true
                dx = v.x - event.rawX
                dy = v.y - event.rawY

                val margins = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)
                // Left, top and bottom are re-read from the container on every press, but the
                // right edge keeps the value captured at construction.
                rectangle = Rect(
                        containerView.left,
                        containerView.top,
                        rectangle.right,
                        containerView.bottom - (margins?.bottomMargin ?: 0)
                )
            }
            MotionEvent.ACTION_MOVE -> {

                var newX = event.rawX + dx
                var newY = event.rawY + dy

                // Clamps to the bounds. The release position is recorded on every move, so the view
                // stays where it was dropped.
                if (newX < 0) newX = 0f
                // Example: with rectangle.right 1000 and view width 200, a newX of 900 is clamped
                // to 800.
                if (v.width + newX > rectangle.right) {
                    newX = (rectangle.right - v.width).toFloat()
                    viewXPos = newX
                }

                if (newY < 0) newY = 0f
                if (v.height + newY > rectangle.bottom) {
                    newY = (rectangle.bottom - v.height).toFloat()
                    viewYpos = newY
                }

                viewXPos = newX
                viewYpos = newY

                v.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
            }

            MotionEvent.ACTION_UP -> {
                val eventDuration = event.eventTime - event.downTime
                // A press held for longer without moving also reaches the else branch, which just
                // reapplies the stored position.
                if (clicked && eventDuration < MIN_LONG_CLICK_DURATION) {
                    clicked = false
                    v.performClick()
                } else {
                    moveViewToPosition(v)
                }
                moved = false
            }
            MotionEvent.ACTION_OUTSIDE -> {

            }
            else -> return false
        }
        return true
    }

    /**
     * Snaps to the last clamped drag position, or to 0,0 if the view was never dragged.
     */
    private fun moveViewToPosition(view: View) {
        view.x = viewXPos
        view.y = viewYpos
    }
}
