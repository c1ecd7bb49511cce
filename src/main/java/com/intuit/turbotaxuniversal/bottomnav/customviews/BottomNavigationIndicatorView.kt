/*
 * Draws a highlight behind the selected item of a CustomBottomNavigationView that it finds by id
 * through its parent. On attach it looks up the bar, keeps the bar's BottomNavigationMenuView
 * child and registers a selection listener. Each selection computes a rectangle spanning the
 * chosen item. That rectangle is either applied at once or reached by animating four edge
 * properties through the setIndicator setters. onDraw clips the canvas to the rectangle before
 * drawing a drawable sized to the whole menu view, so only the slice under the selected item
 * shows. The stored index lets configuration and visibility changes recompute the rectangle.
 */
package com.intuit.turbotaxuniversal.bottomnav.customviews

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.content.Context

import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.intuit.turbotax.mobile.R

class BottomNavigationIndicatorView : View {
    /**
     * Read from styled attribute index 1, and stays null when the view is built without
     * attributes.
     */
    private var indicatorBackground: Drawable? = null

    /**
     * Read from styled attribute index 0, and holds -1 when the attribute is absent.
     */
    @IdRes
    private var bottomNavigationView: Int? = null
    /**
     * Last selected position, 0 until a selection arrives, and reused by the no-argument
     * updateRectByIndex.
     */
    private var index: Int = 0
    /**
     * Starts empty, so nothing is drawn until the first update. The setIndicator setters change
     * this instance in place.
     */
    private var rect: Rect = Rect()
    private var targetBottomNavigationMenuView: BottomNavigationMenuView? = null
    /**
     * Kept so that a new animation can cancel the running one before both write to rect.
     */
    private var animator: AnimatorSet? = null
    /**
     * Compared by identity, so reattaching to the same bar does not register a second listener.
     */
    private var listenedBottomNavigation: CustomBottomNavigationView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.BottomNavigationIndicatorView,
                0,
                0
            )
            // The drawable and the id come from fixed indices 1 and 0 of the styleable array.
            indicatorBackground = typedArray.getDrawable(1)
            bottomNavigationView = typedArray.getResourceId(
                0,
                -1
            )

            // A TypedArray must be recycled after reading and not used afterwards.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // Clipping first limits the full-width drawable to the selected slice.
            it.clipRect(rect)
            indicatorBackground?.run {
                draw(it)
            }
        }
    }


    /**
     * A null index is ignored. Otherwise the index is stored and the move is animated.
     */
    fun setSelectedIndex(selectedIndex: Int?) {
        selectedIndex?.let {
            index = selectedIndex
            updateRectByIndex()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Posted so the recompute runs after the current message, once the menu items have had a
        // chance to lay out again.
        post {
            updateRectByIndex()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lookup goes through the parent, so the bar has to sit in the same parent's view
        // tree.
        val parent = parent as? View
        bottomNavigationView?.let {
            val bottomNavigation = parent?.findViewById<CustomBottomNavigationView>(it)
            bottomNavigation?.let {
                // If several direct children are BottomNavigationMenuView, the last one found
                // wins.
                it.children.forEach {
                    if (it is BottomNavigationMenuView) {
                        targetBottomNavigationMenuView = it
                    }
                }
            }

            bottomNavigation?.let {
                if (it !== listenedBottomNavigation) {
                    listenedBottomNavigation = it
                    // The bar passes a null index for unknown menu ids, and updateRectByIndex then
                    // leaves everything unchanged.
                    it.addOnNavigationItemSelectedListener { selectedIndex ->
                        updateRectByIndex(selectedIndex)
                    }
                }
            }

            // The first placement jumps without animation and is posted so the child positions are
            // read after layout.
            post {
                updateRectByIndex(false)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only becoming VISIBLE triggers a recompute, because hidden states draw nothing.
        if (visibility == View.VISIBLE) {
            post {
                updateRectByIndex()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the menu view reference, and onAttachedToWindow looks it up again.
        targetBottomNavigationMenuView = null
    }

    fun updateRectByIndex(animated: Boolean = true) {
        updateRectByIndex(index, animated)
    }

    private fun updateRectByIndex(index: Int?, animated: Boolean = true) {
        // The index is stored before the menu view checks, so a selection made before the menu is
        // found is still used by later no-argument calls.
        index?.let { selectedIndex ->
            this.index = selectedIndex
            val currentTarget = targetBottomNavigationMenuView
            currentTarget?.let {
                // An empty menu or an out-of-range index leaves the current rectangle as it is.
                if (it.childCount < 1 || it.childCount <= selectedIndex) {
                    return@let
                }

                val menuItemView = it.getChildAt(selectedIndex)
                // Item edges are relative to the menu view, and adding the menu view's left makes
                // them relative to the bar. For example, a menu at left 16 with an item at 120–240
                // gives 136–256, which lines up only when this view is placed where the bar is.
                val left = menuItemView.left + it.left
                val right = menuItemView.right + it.left

                // The drawable covers the whole menu view, and the clip rectangle decides which
                // part shows.
                indicatorBackground?.setBounds(it.left, it.top, it.right, it.bottom)
                val rect = Rect(left, 0, right, it.height)

                if (animated) {
                    startUpdateRectAnimation(rect)
                } else {
                    updateIndicator(rect)
                }
            }
        }
    }

    /**
     * ObjectAnimator finds this setter by the property name "indicatorLeft", and the other three
     * setters work the same way. Each one changes the shared rect in place and then requests a
     * redraw.
     */
    fun setIndicatorLeft(left: Int) {
        updateIndicator(rect.apply {
            this.left = left
        })
    }

    fun setIndicatorRight(right: Int) {
        updateIndicator(rect.apply {
            this.right = right
        })
    }

    fun setIndicatorTop(top: Int) {
        updateIndicator(rect.apply {
            this.top = top
        })
    }

    fun setIndicatorBottom(bottom: Int) {
        updateIndicator(rect.apply {
            this.bottom = bottom
        })
    }

    private fun updateIndicator(rect: Rect) {
        this.rect = rect
        // postInvalidate schedules a redraw and may also be called from a thread other than the UI
        // thread.
        postInvalidate()
    }

    private fun startUpdateRectAnimation(
        rect: Rect
    ) {
        animator?.cancel()
        animator = AnimatorSet().apply {
            // Start values come from the current rect, so an interrupted animation continues from
            // where the edges stopped.
            playTogether(
                ObjectAnimator.ofInt(
                    this@BottomNavigationIndicatorView,
                    "indicatorLeft",
                    this@BottomNavigationIndicatorView.rect.left,
                    rect.left
                ),
                ObjectAnimator.ofInt(
                    this@BottomNavigationIndicatorView,
                    "indicatorRight",
                    this@BottomNavigationIndicatorView.rect.right,
                    rect.right
                ),
                ObjectAnimator.ofInt(
                    this@BottomNavigationIndicatorView,
                    "indicatorTop",
                    this@BottomNavigationIndicatorView.rect.top,
                    rect.top
                ),
                ObjectAnimator.ofInt(
                    this@BottomNavigationIndicatorView,
                    "indicatorBottom",
                    this@BottomNavigationIndicatorView.rect.bottom,
                    rect.bottom
                )
            )
            interpolator = FastOutSlowInInterpolator()
            // Uses the system's short animation time.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            start()
        }
    }
}
