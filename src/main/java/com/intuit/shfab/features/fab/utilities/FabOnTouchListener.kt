/*
 * Lets the FAB be dragged inside its parent and tells taps apart from drags. A down event records
 * the finger position and its offset from the view, and it resets the drag flag. Move events shift
 * the view by that offset, clamped within the parent's margins. On up, the listener either reports
 * a finished drag or, if the finger ended near its start, passes the event to a gesture detector
 * that reports the click.
 */
package com.intuit.shfab.features.fab.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

internal class FabOnTouchListener(
    private val context: Context,
    private val onFabTouchCallbacks: OnFabTouchCallbacks?
) : OnTouchListener {

    /**
     * Only a single tap calls onFabClicked, and it returns true to mark the tap as handled. With
     * null callbacks it does nothing.
     */
    internal class GestureTap(private val onFabTouchCallbacks: OnFabTouchCallbacks?) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onFabTouchCallbacks?.onFabClicked()
            return true
        }
    }

    /**
     * The detector is created on the first touch and is fed only down and up events, never moves.
     */
    private val detector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(context, GestureTap(onFabTouchCallbacks))
    }

    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    private var hasDragged = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The layout params must be MarginLayoutParams, and this cast sits outside the try, so a
        // mismatch throws instead of returning false.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        try {
            return when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = motionEvent.rawX
                    downRawY = motionEvent.rawY
                    // This is the offset from the finger to the view's corner, so dragging keeps
                    // the grab point under the finger instead of snapping the corner to it.
                    dX = view.x - downRawX
                    dY = view.y - downRawY
                    hasDragged = false
                    onFabTouchCallbacks?.onFabTouched()
                    detector.onTouchEvent(motionEvent)
                }

                MotionEvent.ACTION_MOVE -> {

                    val viewWidth = view.width
                    val viewHeight = view.height

                    val viewParent = view.parent as View
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height


                    var newX = motionEvent.rawX + dX
                    // Example: with a parent 1080 wide, a view 168 wide and margins of 16, x is
                    // held to 16..896, so a raw 1000 with dX of -50 gives 950, which is clamped to
                    // 896. If the parent is narrower than the view plus its margins, the min runs
                    // last and wins.
                    newX = Math.max(params.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                    newX = Math.min(
                        (parentWidth - viewWidth - params.rightMargin).toFloat(),
                        newX
                    ) // Don't allow the FAB past the right hand side of the parent

                    var newY = motionEvent.rawY + dY
                    newY = Math.max(params.topMargin.toFloat(), newY) // Don't allow the FAB past the top of the parent
                    newY = Math.min(
                        (parentHeight - viewHeight - params.bottomMargin).toFloat(),
                        newY
                    ) // Don't allow the FAB past the bottom of the parent


                    // This is set on any move, however small, and the up handler can still treat
                    // the gesture as a click.
                    hasDragged = true
                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val upRawX = motionEvent.rawX
                    val upRawY = motionEvent.rawY

                    val isClickAction =
                        shouldClickActionWork(downRawX, upRawX, downRawY, upRawY)

                    // Example: a down at (100, 200) and an up at (102, 201) differ by 2 and 1,
                    // both under 3, so the event goes to the detector as a tap even if the finger
                    // wandered in between.
                    if (hasDragged && !isClickAction) {
                        onFabTouchCallbacks?.onFabDragComplete()
                        hasDragged = false
                        true
                    } else {
                        detector.onTouchEvent(motionEvent)
                    }

                }
                else -> view.onTouchEvent(motionEvent)
            }

        } catch (e: Exception) {
            // Any exception inside the when, such as a parent that is not a View, makes the event
            // count as unhandled.
            return false
        }
    }


    private fun shouldClickActionWork(
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float
    ): Boolean {
        val differenceX = abs(startX - endX)
        val differenceY = abs(startY - endY)

        // Both axes must differ by strictly less than the threshold, measured in raw screen
        // pixels.
        return (CLICK_ACTION_THRESHOLD > differenceX && CLICK_ACTION_THRESHOLD > differenceY)
    }

    companion object {
        const val CLICK_ACTION_THRESHOLD = 3F
    }
}
