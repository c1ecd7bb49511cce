/*
 * Drags a floating view inside a container and, on release, either treats the touch as a tap or
 * animates the view to the nearest corner. ACTION_DOWN records the offset between finger and view
 * and rebuilds the bounds rectangle from the container. ACTION_MOVE repositions the view within
 * that rectangle, and ACTION_UP chooses between performClick and snap. Both moving and snapping
 * read the shared rectangle, so each gesture's down event refreshes it before the moves that use
 * it.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Touch listener for the floating view of smart look call. Responds to touch events and snaps view
 * to closest corner of the container it's in. A short tap performs a click on the view.
 */
class SmartLookFloatingViewOnTouchListener(
    private var containerView: View
) : View.OnTouchListener {
    /**
     * Offset from the finger's raw screen position to the view's x/y, captured on down. For
     * example, view x 50 and rawX 80 give dx -30, so a move to rawX 200 places the view at 170
     * without a jump.
     */
    private var dx = 0f
    private var dy = 0f

    /**
     * Drag and snap bounds: right is the container width minus its right margin and bottom is its
     * height minus its bottom margin, while the clamping code uses 0 as the left and top edges.
     */
    var rectangle: Rect = Rect(
        containerView.left, containerView.top,
        containerView.width - ((containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
        containerView.height - ((containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    )

    private var clicked = false
    private var moved = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clicked = true
                dx = v.x - event.rawX
                dy = v.y - event.rawY

                rectangle = Rect(
                    containerView.left, containerView.top,
                    containerView.width - ((containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
                    containerView.height - ((containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }

            MotionEvent.ACTION_MOVE -> {
                var x = event.rawX + dx
                var y = event.rawY + dy
                if (x < 0) x = 0f
                // Keeps the right edge inside the bounds; with right 1000 and width 300, an x of
                // 800 becomes 700.
                if (x + v.width > rectangle.right) {
                    x = (rectangle.right - v.width).toFloat()
                }
                if (y < 0) y = 0f
                if (y + v.height > rectangle.bottom) {
                    y = (rectangle.bottom - v.height).toFloat()
                }
                // A zero duration moves the view at once so it tracks the finger.
                v.animate()
                    .x(x)
                    .y(y)
                    .setDuration(0)
                    .start()
            }

            MotionEvent.ACTION_UP -> {
                val timeDifference = event.eventTime - event.downTime
                // Only the time since down decides; a drag released within 100 ms counts as a tap
                // and is not snapped.
                if (clicked && timeDifference < MIN_LONG_CLICK_DURATION) {
                    clicked = false
                    v.performClick()
                } else {
                    snap(v)
                }
                moved = false
            }

            // Outside touches are consumed; other actions, such as cancel, are left unhandled.
            MotionEvent.ACTION_OUTSIDE -> return true
            else -> return false
        }

        return true
    }

    /**
     * Determine which quadrant the view is in and then snap to the closest corner
     */
    private fun snap(view: View) {
        val x = view.x + view.width / 2
        val y = view.y + view.height / 2

        // The view's center is compared with half the container size, ignoring margins. For a
        // 1000x2000 container, a 300x400 view at (600, 100) has its center at (750, 300) and snaps
        // top right.
        val leftQuadrant = x < containerView.width / 2
        val topQuadrant = y < containerView.height / 2

        when {
            leftQuadrant && topQuadrant -> {
                // Top Left
                snapToTopLeft(view)
            }

            leftQuadrant && !topQuadrant -> {
                // Bottom Left
                snapToBottomLeft(view)
            }

            !leftQuadrant && topQuadrant -> {
                // Top Right
                snapToTopRight(view)
            }

            else -> {
                // Bottom Right
                snapToBottomRight(view)
            }
        }
    }

    private fun snapToTopLeft(view: View) {
        view.animate()
            .x(0f)
            .y(0f)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun snapToTopRight(view: View) {
        view.animate()
            .x((rectangle.right - view.width).toFloat())
            .y(0f)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun snapToBottomLeft(view: View) {
        view.animate()
            .x(0f)
            .y((rectangle.bottom - view.height).toFloat())
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun snapToBottomRight(view: View) {
        view.animate()
            .x((rectangle.right - view.width).toFloat())
            .y((rectangle.bottom - view.height).toFloat())
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    companion object {
        private const val MIN_LONG_CLICK_DURATION: Long = 100
        private const val ANIMATION_DURATION: Long = 300
    }
}
