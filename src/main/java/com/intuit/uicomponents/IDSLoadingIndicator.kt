/*
 * Draws an animated loading indicator by handing all drawing and animation to a
 * LoadingIndicatorShortDrawable that is built from themed values. Attaching the view, or any
 * visibility change of it or an ancestor, goes through initLoadingIndicator. That call stops the
 * current drawable, builds a new one and gives it dot radii, side sizes, durations and colors.
 * Only after that are the animations started or stopped. The view's preferred size is the themed
 * small container size.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.utils.Utility
import kotlin.math.roundToInt

open class IDSLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Replaced by a new instance on each initLoadingIndicator call. It is first assigned when the
     * view is attached or its visibility changes.
     */
    lateinit var drawable: LoadingIndicatorShortDrawable
    /**
     * A getter, so the themed value is read again from the context each time it is used.
     */
    private val largeSizeDesignData
        get() = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_large_container_default_size)

    private val minimumSizeDesignData
        get() = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_small_container_default_size)

    init {
        // In the layout editor preview a static background is shown instead of the animated
        // drawable.
        if (isInEditMode) {
            background = ContextCompat.getDrawable(context, R.drawable.ids_indicator_short_preview)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops animations on whichever drawable was created last.
        drawable.stopAnimations()
    }

    public override fun onAttachedToWindow() {
        // The drawable is rebuilt before the visibility check, so the check and the delayed start
        // use the new instance.
        initLoadingIndicator()
        if (drawable.isVisible()) {
            // Starts about 100 ms later on the main looper; the posted action is not cancelled, but
            // it does nothing if the view has detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAttachedToWindow) drawable.startAnimations()
            }, 100)
        }
        super.onAttachedToWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // This runs on every visibility change, including an ancestor's, so each one throws away
        // the old drawable and re-reads all themed values.
        initLoadingIndicator()
        if (changedView == this) {
            when (visibility) {
                VISIBLE -> drawable.startAnimations()
                INVISIBLE, GONE -> drawable.stopAnimations()
                else -> {}
            }
        } else if (visibility == VISIBLE && isShown) {
            drawable.startAnimations()
        }
    }

    fun initLoadingIndicator() {
        initDrawableDesignData()
        initPrimaryAndSecondaryColors()
    }

    private fun initDrawableDesignData() {
        // Stopping the old instance first keeps its animations from running on after the reference
        // moves to the new drawable.
        if (this::drawable.isInitialized) drawable.stopAnimations()
        drawable = LoadingIndicatorShortDrawable(this)
        setDotSizeDesignData()
        drawable.setSideDimensions(
            minimumSizeDesignData, largeSizeDesignData
        )
        setAnimationDurationDesignData()
        initPrimaryAndSecondaryColors()
    }

    private fun setAnimationDurationDesignData() {
        // The themed float is multiplied by 1000 and rounded, so a value of 0.35 becomes 350.
        val durationForDotExpandingMs =
            (IDSBaseDesignData.getThemedFloat(
                context,
                R.attr.ids_progress_spinner_dot_expanding_duration
            ) * 1000).roundToInt()
        drawable.setAnimationMillis(
            durationForDotExpandingMs,
            (IDSBaseDesignData.getThemedFloat(
                context,
                R.attr.ids_progress_spinner_container_rotating_duration
            ) * 1000).roundToInt()
        )
    }

    private fun setDotSizeDesignData() {
        // Each themed dimension is halved to a radius with integer division, so a 9 px size gives
        // 4.
        drawable.setDotSizes(
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_small_dot_default_size) / 2,
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_large_dot_default_size) / 2,
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_small_dot_separate_size) / 2,
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_spinner_large_dot_separate_size) / 2,
        )
    }

    private fun initPrimaryAndSecondaryColors() {
        // Both colors are themed colors with a themed opacity applied by Utility.
        drawable.color =
            Utility.getOpacityAppliedColor(
                context,
                R.attr.ids_progress_spinner_dot_default_opacity,
                R.attr.ids_progress_spinner_dot_default_background_color
            )
        drawable.secondaryColor =
            Utility.getOpacityAppliedColor(
                context,
                R.attr.ids_progress_spinner_dot_separate_opacity,
                R.attr.ids_progress_spinner_dot_separate_background_color
            )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The small container size is the preferred size for both axes. For an AT_MOST spec of 30
        // with a preferred size of 48, resolveSize gives 30. An EXACTLY spec always uses the spec
        // size.
        setMeasuredDimension(
            resolveSize(minimumSizeDesignData, widthMeasureSpec),
            resolveSize(minimumSizeDesignData, heightMeasureSpec)
        )
    }
}
