/*
 * Lets a side sheet in a CoordinatorLayout be dragged horizontally and dismissed by dragging or
 * flinging it to the right. A ViewDragHelper is created on the first layout pass and then drives
 * both the touch handlers. Its callback limits movement to the horizontal axis and reports
 * drag-state changes. On release it settles the sheet either back against the right edge or off
 * screen; SettleRunnable animates that frame by frame and calls the dismiss listener after a
 * rightward fling.
 */
package com.intuit.uicomponents

import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Behavior that lets a side sheet be dragged horizontally and dismissed.
 */
open class IDSSideSheetBehavior<V: View> : CoordinatorLayout.Behavior<V>(){

    /**
     * These values equal ViewDragHelper's STATE_IDLE, STATE_DRAGGING and STATE_SETTLING, so the
     * helper's state can be returned unchanged.
     */
    @IntDef(STATE_IDLE, STATE_DRAGGING, STATE_SETTLING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State
    companion object{
        const val STATE_IDLE = 0
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
    }

    private var viewDragHelper: ViewDragHelper? = null
    private var dismissListener: OnDismissListener? = null
    private var dragStateChangeListener: DragStateChangeListener? = null

    interface OnDismissListener{
        fun onDismiss()
    }

    /**
     * Callback for monitoring drag state changes of the sheet.
     */
    interface DragStateChangeListener {
        /**
         * Called when the drag state of the sheet changes.
         *
         * @param state The new drag state.
         */
        fun onDragStateChanged(@State state: Int)
    }


    /**
     * Add a dismiss listener for the sheet.
     */
    fun setOnDismissListener(dismissListener: OnDismissListener){
        this.dismissListener = dismissListener
    }

    /**
     * Add a dragStateChange Listener
     */
    fun setDragStateChangeListener(dragStateChangeListener: DragStateChangeListener){
        this.dragStateChangeListener = dragStateChangeListener
    }

    /**
     * Return the sheet drag state.
     */
    @State
    fun getDragState(): Int {
        // Before the first layout there is no helper yet, so the state reads as idle.
        return viewDragHelper?.viewDragState ?: STATE_IDLE
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (viewDragHelper == null) {
            // Created lazily once and reused; the touch handlers depend on this having run first.
            viewDragHelper = ViewDragHelper.create(parent, ViewDragHelperCallback())
        }

        // Lets the parent lay the child out normally; returning true tells CoordinatorLayout that
        // layout is handled.
        parent.onLayoutChild(child, layoutDirection)
        return true

    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        ev: MotionEvent
    ): Boolean {
        val action = ev.actionMasked
        val interceptTouchEvent = viewDragHelper!!.shouldInterceptTouchEvent(ev)

        val touchedOutsideView = (action == MotionEvent.ACTION_DOWN) &&
        !parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())

        // A down press outside the sheet is also intercepted, so the sheet consumes that touch
        // sequence.
        return interceptTouchEvent || touchedOutsideView
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        // All touches are consumed once the helper exists.
        viewDragHelper?.run {
            processTouchEvent(ev)
            return true
        }
        return false
    }

    /**
     * Default implementation to the optional callback
     */
    private inner class ViewDragHelperCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = true

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) =
        child.top

        /**
         * Only the left edge is bounded: with a 1080 px root and a 400 px sheet, left stays at
         * least 680, so the sheet cannot move left of fully shown but can slide right off screen.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
        Math.max(
                child.rootView.width - child.width, left)

        override fun getViewHorizontalDragRange(child: View) =
            child.width

        override fun onViewDragStateChanged(state: Int) {
            if(dragStateChangeListener != null) dragStateChangeListener!!.onDragStateChanged(
                    state
            )
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // A sheet as wide as the root is dismissed as soon as it is captured, with no drag
            // needed.
            if (capturedChild.rootView.width == capturedChild.width){
                dismissListener?.run { onDismiss() }
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Settle back into view unless flung to the right
            val targetLeft: Int = if(xvel <= 0){
                releasedChild.rootView.width - releasedChild.width
            }else {
                releasedChild.rootView.width
            }

            // settleCapturedViewAt returns false when the sheet is already at the target, so no
            // animation is posted; a rightward release then dismisses right away.
            if (viewDragHelper!!.settleCapturedViewAt(targetLeft, releasedChild.top)) {
                ViewCompat.postOnAnimation(releasedChild,
                                           SettleRunnable(releasedChild, xvel))
            } else if (dismissListener != null && xvel > 0f) {
                dismissListener?.run {
                    onDismiss()
                }
            }
        }
    }


    /**
     * Keeps settling the view; once settling is complete, dismisses the sheet
     * if it was released with a velocity to the right.
     */
    private inner class SettleRunnable (private val view: View, private val xvel: Float): Runnable {
        override fun run() {
            // Posts itself every animation frame while settling goes on; once settling ends, only
            // a rightward release leads to dismissal.
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                if (xvel > 0) {
                    dismissListener?.onDismiss()
                }
            }
        }
    }
}
