/*
 * A deprecated indeterminate loading view that hands drawing and animation to a
 * LoadingIndicatorShortDrawable. Each attach and each visibility change builds a new drawable and
 * loads it with themed dot radii, side sizes, durations and colors, then starts or stops its
 * animations. Because the drawable is lateinit, initLoadingIndicator has to run before onDraw or
 * onDetachedFromWindow touches it, and onAttachedToWindow does this first.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedFloat

import kotlin.math.roundToInt

@Deprecated("Use IDSLoadingIndicator for all indeterminate loading")
open class IDSLoadingIndicatorShort @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Each initLoadingIndicator call replaces this with a new instance, so a reference taken
     * earlier points at a drawable the view no longer draws.
     */
    lateinit var drawable: LoadingIndicatorShortDrawable

    /**
     * Kept as one instance so that removeCallbacks on detach matches the exact object that was
     * posted.
     */
    private val startAnimationsRunnable = Runnable { drawable.startAnimations() }

    init {
        if (isInEditMode) {
            background =
                ContextCompat.getDrawable(context, R.drawable.ids_indicator_short_preview)
        }
    }

    /**
     * Takes the smaller of the themed width and height. For example, a width of 48 and a height of
     * 40 give 40.
     */
    private fun getLargeSizeDesignData(): Int = getThemedDimension(
        context, R.attr.ids_loading_fieldLargeWidth
    ).coerceAtMost(
        getThemedDimension(
            context, R.attr.ids_loading_fieldLargeHeight
        )
    )

    private fun getMinimumSizeDesignData(): Int = getThemedDimension(
        context, R.attr.ids_loading_fieldMinimumWidth
    ).coerceAtMost(
        getThemedDimension(
            context, R.attr.ids_loading_fieldMinimumHeight
        )
    )

    /**
     * Only the width attribute is read, and onMeasure uses it for both axes.
     */
    private fun getMinimumWidthDesignData(): Int = getThemedDimension(
            context, R.attr.ids_loading_fieldMinimumWidth
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(startAnimationsRunnable)
        drawable.stopAnimations()
    }

    override fun onAttachedToWindow() {
        initLoadingIndicator()
        if (drawable.isVisible) {
            // Animations start 100 ms after attach rather than at once; the pending start is
            // removed on detach.
            postDelayed(startAnimationsRunnable, 100)
        }
        super.onAttachedToWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Stops the outgoing drawable before it is replaced. The isInitialized check covers
        // visibility callbacks that arrive before the first attach.
        if (::drawable.isInitialized) drawable.stopAnimations()
        initLoadingIndicator()
        // Only this view's own visibility stops the animation; an ancestor becoming hidden leaves
        // it running.
        if (changedView === this) {
            when (visibility) {
                VISIBLE -> drawable.startAnimations()
                INVISIBLE, GONE -> drawable.stopAnimations()
            }
        } else if (getVisibility() == VISIBLE && isAttachedToWindow) {
            // When an ancestor's visibility changes, the new drawable is restarted only while this
            // view is visible and attached.
            drawable.startAnimations()
        }
    }

    fun initLoadingIndicator() {
        initDrawableDesignData()
        initPrimaryAndSecondaryColors()
    }

    private fun initDrawableDesignData() {
        drawable = LoadingIndicatorShortDrawable(this)
        setDotSizeDesignData()
        drawable.setSideDimensions(getMinimumSizeDesignData(), getLargeSizeDesignData())
        setAnimationDurationDesignData()
        initPrimaryAndSecondaryColors()
    }

    private fun setAnimationDurationDesignData() {
        // Themed durations are given in seconds
        val floatInMilli = 1000f
        // Converts seconds to milliseconds, rounded to the nearest whole number. For example, 0.35
        // becomes 350.
        val expandAnimationDuration =
            (getThemedFloat(context, R.attr.ids_loading_animationExpandDuration) *
                    floatInMilli).roundToInt()
        val rotateAnimationDuration =
            (getThemedFloat(context, R.attr.ids_loading_animationRotateDuration) *
                    floatInMilli).roundToInt()
        drawable.setAnimationMillis(expandAnimationDuration, rotateAnimationDuration)
    }

    private fun setDotSizeDesignData() {
        drawable.setDotSizes(
            getThemedDimension(context, R.attr.ids_loading_dotMinimumCenterRadius),
            getThemedDimension(context, R.attr.ids_loading_dotLargeCenterRadius),
            getThemedDimension(context, R.attr.ids_loading_dotMinimumEdgeRadius),
            getThemedDimension(context, R.attr.ids_loading_dotLargeEdgeRadius)
        )
    }

    private fun initPrimaryAndSecondaryColors() {
        drawable.color = getThemedColor(context, R.attr.ids_loading_dotPrimaryColor)
        drawable.secondaryColor = getThemedColor(context, R.attr.ids_loading_dotSecondaryColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable.draw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the size from super.onMeasure. Under resolveSize, an EXACTLY spec keeps the
        // parent's size, AT_MOST takes the smaller of the two, and UNSPECIFIED takes the themed
        // minimum width. Since both axes use that minimum width, the view is square unless the
        // parent forces otherwise.
        setMeasuredDimension(
            resolveSize(
                getMinimumWidthDesignData(),
                widthMeasureSpec
            ),
            resolveSize(
                getMinimumWidthDesignData(),
                heightMeasureSpec
            )
        )
    }
}
