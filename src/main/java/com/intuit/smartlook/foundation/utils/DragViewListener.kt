/*
 * Makes a view draggable within a container and, on release, animates it into the nearest corner.
 * DOWN captures the finger offset and rebuilds the bounding rectangle. MOVE places the view at the
 * clamped position with no animation. UP performs a click for short taps and otherwise calls move
 * to snap to a corner. The margin fields inset the corners: left and top are used directly as
 * targets, while right and bottom are subtracted from the rectangle together with the container's
 * own layout margins. setMargins replaces these fields and rebuilds the rectangle.
 */
package com.intuit.smartlook.foundation.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

internal class DragViewListener(
    private val containerView: View
) : View.OnTouchListener {

    companion object {
        private const val ANIMATION_DURATION = 300L
        /**
         * Taps whose down-to-up time is shorter than this many milliseconds are clicks rather than
         * drags.
         */
        private const val MIN_LONG_CLICK_DURATION = 100L
    }

    private var dx = 0f
    private var dy = 0f
    private var moved = false
    private var clicked = false
    private var rectangle: Rect
    /**
     * Copied from the container's layout params, or 0 when those are not margin params. Because
     * the rectangle subtracts both the params margin and this field, a right margin of 16
     * initially places the right edge at container.right - 32.
     */
    var rightMargin = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    var leftMargin = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    var marginBottom =
        (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    var topMargin = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    init {
        val margins = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)
        rectangle = Rect(
            containerView.left,
            containerView.top,
            containerView.right - ((margins?.rightMargin ?: 0) + rightMargin),
            containerView.bottom - ((margins?.bottomMargin ?: 0) + marginBottom)
        )
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clicked = true
                dx = v.x - event.rawX
                dy = v.y - event.rawY

                val margins = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)
                rectangle = Rect(
                    containerView.left,
                    containerView.top,
                    containerView.right - ((margins?.rightMargin ?: 0) + rightMargin),
                    containerView.bottom - ((margins?.bottomMargin ?: 0) + marginBottom)
                )
            }
            MotionEvent.ACTION_MOVE -> {

                var newX = event.rawX + dx
                var newY = event.rawY + dy

                if (newX < 0) newX = 0f
                // Example: with rectangle.right 1000 and view width 200, a newX of 900 is clamped
                // to 800, so the view's right edge sits on the bound.
                if (v.width + newX > rectangle.right) newX = (rectangle.right - v.width).toFloat()

                if (newY < 0) newY = 0f
                if (v.height + newY > rectangle.bottom) newY = (rectangle.bottom - v.height).toFloat()

                v.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()
            }
            MotionEvent.ACTION_UP -> {
                val eventDuration = event.eventTime - event.downTime
                if (clicked && eventDuration < MIN_LONG_CLICK_DURATION) {
                    clicked = false
                    v.performClick()
                } else {
                    move(v)
                }
                moved = false
            }
            MotionEvent.ACTION_OUTSIDE -> {

            }
            else -> return false
        }
        return true
    }

    private fun move(view: View) {
        // Chooses a corner by comparing the view's center with half the container's size. For
        // example, in a 1080x1920 container, a center at (700, 500) goes to the top right.
        val centerX = view.x + view.width / 2
        val centerY = view.y + view.height / 2

        val isLeft = centerX < containerView.width / 2
        val isTop = centerY < containerView.height / 2

        when {
            isLeft && isTop -> moveToTopLeft(view)
            // The comparisons are strict, so a center exactly on a half line counts as right or
            // bottom.
            isLeft -> moveToBottomLeft(view)
            isTop -> moveToTopRight(view)
            else -> moveToBottomRight(view)
        }
    }

    private fun moveToTopLeft(view: View) {
        view.animate()
                .x(leftMargin.toFloat())
                .y(topMargin.toFloat())
                .setDuration(ANIMATION_DURATION)
                .start()
    }

    private fun moveToTopRight(view: View) {
        // Right-side targets align the view's right edge with the rectangle's right edge, which
        // already excludes both right margins.
        view.animate()
                .x((rectangle.right - view.width).toFloat())
                .y(topMargin.toFloat())
                .setDuration(ANIMATION_DURATION)
                .start()
    }

    private fun moveToBottomLeft(view: View) {
        view.animate()
                .x(leftMargin.toFloat())
                .y((rectangle.bottom - view.height).toFloat())
                .setDuration(ANIMATION_DURATION)
                .start()
    }

    private fun moveToBottomRight(view: View) {
        view.animate()
                .x((rectangle.right - view.width).toFloat())
                .y((rectangle.bottom - view.height).toFloat())
                .setDuration(ANIMATION_DURATION)
                .start()
    }

    /**
     * Parameters are in the order left, right, bottom, top. Left and top take effect at the next
     * snap, and right and bottom take effect through the rebuilt rectangle.
     */
    fun setMargins(left: Int, right: Int, bottom: Int, top: Int) {
        this.marginBottom = bottom
        this.rightMargin = right
        this.leftMargin = left
        this.topMargin = top
        updateContainerSize()
    }

    private fun updateContainerSize() {
        val margins = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)

        rectangle = Rect(
                containerView.left,
                containerView.top,
                containerView.right - ((margins?.rightMargin ?: 0) + rightMargin),
                containerView.bottom - ((margins?.bottomMargin ?: 0) + marginBottom)
        )
    }
}
