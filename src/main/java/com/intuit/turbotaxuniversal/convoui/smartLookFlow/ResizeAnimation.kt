/*
 * Animates a view's layout width and height in a straight line between start and end sizes by
 * rewriting its layout params on every frame. It also swaps the parent's FrameLayout params, to
 * wrap-content width while shrinking and match-parent width otherwise.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout

class ResizeAnimation(
    private val view: View,
    private val startWidth: Int,
    endWidth: Int,
    private val startHeight: Int,
    endHeight: Int,
    private var isShrinking: Boolean = false
) : Animation() {

    /**
     * A zero delta leaves that dimension alone, e.g. width 100 to 300 at interpolatedTime 0.5
     * gives 200.
     */
    private val deltaWidth = endWidth - startWidth
    private val deltaHeight = endHeight - startHeight
    /**
     * The view must already have a parent when this is constructed.
     */
    private val parent = view.parent as View

    /**
     * Ignores the argument and keeps fill always enabled.
     */
    override fun setFillEnabled(enabled: Boolean) {
        super.setFillEnabled(true)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (deltaHeight != 0) {
            view.layoutParams.height = (startHeight + deltaHeight * interpolatedTime).toInt()
        }
        if (deltaWidth != 0) {
            view.layoutParams.width = (startWidth + deltaWidth * interpolatedTime).toInt()
        }
        if (isShrinking) {
            parent.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            parent.requestLayout()
        } else {
            parent.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            parent.requestLayout()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }


}
