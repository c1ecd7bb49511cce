package com.intuit.android.cgDesignSystemsAndroid.components.animation

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Class to set animations to View
 */
object AnimationCapabilities {
    // Constants
    private const val START_TIME = 0f
    private const val END_TIME = 1f

    /**
     * Expand the amount of space used by this view with animation from top to bottom.
     * @param duration
     */
    fun View.expand(duration: Long) {
        // Assumes the parent is a View; width comes from it so the child measures at the final
        // width with unbounded height.
        val parent: ViewParent = this.parent
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Start from a height of 1 before animating.
        val measuredHeight = this.measuredHeight
        // Starts at 1 rather than 0, since 0 height could keep the view from laying out or running
        // the animation.
        layoutParams.height = 1
        visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The last frame switches to WRAP_CONTENT so later content changes still resize
                // the view.
                this@expand.layoutParams.height =
                    if (interpolatedTime == END_TIME) ViewGroup.LayoutParams.WRAP_CONTENT
                    else if (interpolatedTime == START_TIME) 1
                    else (measuredHeight * interpolatedTime).toInt()
                this@expand.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.duration = duration
        startAnimation(animation)
    }

    /**
     * collapse the amount of space used by this view with animation from bottom to top.
     * @param duration
     */
    fun View.collapse(duration: Long) {
        // The starting height is captured once, so collapse shrinks from the current height to 0.
        val measuredHeight = this.measuredHeight
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The last frame hides the view instead of setting height 0, and leaves
                // layoutParams.height at its last small value.
                if (interpolatedTime == 1f) {
                    this@collapse.visibility = View.GONE
                } else {
                    val layoutParams = this@collapse.layoutParams
                    layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    this@collapse.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.duration = duration
        startAnimation(animation)
    }
}
