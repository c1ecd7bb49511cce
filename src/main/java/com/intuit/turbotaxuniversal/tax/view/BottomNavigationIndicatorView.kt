/*
 * Draws a drawable as a highlight behind the selected item of a bottom navigation bar. The
 * drawable's bounds span the whole menu view, and drawing is clipped to a rectangle over one item,
 * so only that slice shows. The target bar is found on attach by a resource id read from XML
 * attributes, in this view's parent. Its item-selected listener, configuration changes and
 * becoming visible each recompute the rectangle. The rectangle then moves either at once or
 * through an animator that calls the indicatorLeft/Right/Top/Bottom setters by name.
 */
package com.intuit.turbotaxuniversal.tax.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.intuit.turbotax.mobile.R

class BottomNavigationIndicatorView : View {

    private var indicatorBackground: Drawable? = null
    /**
     * Resource id of the target bar, or -1 when the attribute is absent; it stays null only when
     * no attributes were given.
     */
    private var bottomNavigationView: Int? = null
    /**
     * Last requested item position; it is kept so later refreshes can restore the same highlight.
     */
    private var index = 0
    /**
     * Current clip region read by onDraw; the animator setters change its edges in place.
     */
    private var rect = Rect()
    private var targetBottomNavigationMenuView: BottomNavigationMenuView? = null
    private var animator: AnimatorSet? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.BottomNavigationIndicatorView, 0, 0)
            // Index 1: indicator background, index 0: target bottom navigation view id
            indicatorBackground = a.getDrawable(1)
            bottomNavigationView = a.getResourceId(0, -1)
            a.recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clipping is what limits the full-width drawable to the selected item.
        canvas.clipRect(rect)
        indicatorBackground?.draw(canvas)
    }


    fun setSelectedIndex(index: Int?) {
        index?.let {
            this.index = it
            updateRectByIndex(true)
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Posting defers the recompute until after the new layout, so the child positions read are
        // current.
        post {
            updateRectByIndex(true)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = this.parent
        val targetView = if (parent is View) parent else null
        val targetId = bottomNavigationView
        if (targetId != null) {
            val targetBottomNavigationView = targetView?.findViewById<CustomBottomNavigationView>(targetId)
            if (targetBottomNavigationView != null) {
                // If several children are menu views, the last one found wins.
                for (index in 0 until targetBottomNavigationView.childCount) {
                    val view = targetBottomNavigationView.getChildAt(index)
                    if (view is BottomNavigationMenuView) {
                        targetBottomNavigationMenuView = view
                    }
                }
            }

           targetBottomNavigationView?.addOnNavigationItemSelectedListener { itemId ->
               updateRectByIndex(itemId, true)
            }

            // Deferred and unanimated, so the first placement jumps straight to the stored index
            // once layout has run.
            post {
                updateRectByIndex(index, false)
            }
        }
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            post {
                updateRectByIndex(true)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clearing the reference makes later updates do nothing until the view is attached again.
        targetBottomNavigationMenuView = null
    }


    fun updateRectByIndex(animated: Boolean) {
        updateRectByIndex(index, animated)
    }


    private fun updateRectByIndex(index: Int?, animated: Boolean) {
        if (index == null) return

        // The index is stored even when it is out of range or the menu view is missing, so a later
        // refresh can still apply it.
        this.index = index

        targetBottomNavigationMenuView?.let { targetBottomNavigationMenuView ->
            if (targetBottomNavigationMenuView.childCount < 1) return

            if (index < targetBottomNavigationMenuView.childCount) {
                val targetView = targetBottomNavigationMenuView.getChildAt(index)
                // Child edges are relative to the menu view, so the menu's left offset is added.
                // For example, menu left 16 and child left 100 give 116.
                val left = targetView.left + targetBottomNavigationMenuView.left
                val right = targetView.right + targetBottomNavigationMenuView.left

                indicatorBackground?.setBounds(targetBottomNavigationMenuView.left, targetBottomNavigationMenuView.top, targetBottomNavigationMenuView.right, targetBottomNavigationMenuView.bottom)

                // The indicator spans the menu's full height, starting at this view's top.
                val rect = Rect(left, 0, right, targetBottomNavigationMenuView.height)
                if (animated) {
                    startUpdateRectAnimation(rect)
                } else {
                    updateIndicator(rect)
                }
            }
        }
    }


    // The indicator setters are called by ObjectAnimator through their property names.
    @Suppress("unused")
    fun setIndicatorLeft(left: Int) {
        rect.left = left
        updateIndicator(rect)
    }


    @Suppress("unused")
    fun setIndicatorRight(right: Int) {
        rect.right = right
        updateIndicator(rect)
    }


    @Suppress("unused")
    fun setIndicatorTop(top: Int) {
        rect.top = top
        updateIndicator(rect)
    }


    @Suppress("unused")
    fun setIndicatorBottom(bottom: Int) {
        rect.bottom = bottom
        updateIndicator(rect)
    }


    private fun updateIndicator(rect: Rect) {
        // postInvalidate requests a redraw without needing to be on the UI thread.
        this.rect = rect
        postInvalidate()
    }


    private fun startUpdateRectAnimation(rect: Rect) {
        // Cancelling first stops two animators from writing the same edges at once.
        animator?.cancel()

        animator = AnimatorSet().apply {
            // Each edge animates from the current rectangle to the target. The setters mutate
            // this.rect, so the target Rect object itself is never stored.
            playTogether(
                ObjectAnimator.ofInt(this@BottomNavigationIndicatorView, "indicatorLeft", this@BottomNavigationIndicatorView.rect.left, rect.left),
                ObjectAnimator.ofInt(this@BottomNavigationIndicatorView, "indicatorRight", this@BottomNavigationIndicatorView.rect.right, rect.right),
                ObjectAnimator.ofInt(this@BottomNavigationIndicatorView, "indicatorTop", this@BottomNavigationIndicatorView.rect.top, rect.top),
                ObjectAnimator.ofInt(this@BottomNavigationIndicatorView, "indicatorBottom", this@BottomNavigationIndicatorView.rect.bottom, rect.bottom)
            )

            interpolator = FastOutSlowInInterpolator()
            // The animation uses the platform's short animation duration.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            start()
        }
    }
}
