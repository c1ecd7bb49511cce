/*
 * Draws a horizontal progress bar whose track first grows out from the left, right or centre and
 * then fills, turning the fill to a completion colour at 100. Setting progress, or attaching the
 * view, posts an expand ValueAnimator whose updates resize the whole LayerDrawable. When that
 * animator ends it sets startAnimationEnded and sizes the fill layer (index 1) to the current
 * percentage, and later setProgress calls resize that layer directly. Reaching exactly 100 starts
 * an ARGB animator from the default to the complete fill colour and sets endAnimationStarted,
 * which stops resizing until the next start clears both flags.
 */
package com.intuit.uicomponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.intuit.uicomponents.interfaces.IDSProgressInterface
import kotlin.math.roundToInt

/**
 * A horizontal progress bar component.
 *
 * You can start a loading by animating from the left, right or center of the component.
 *
 * XML Attributes
 * [R.styleable.IDSLoadingGraphics_origin] Sets the origin animation. CENTER by default.
 *
 * Theme attributes
 *
 * [R.attr.ids_progress_bar_track_default_expand_duration] Sets the initial expanding duration.
 *
 * [R.attr.ids_progress_bar_track_default_height] Sets the track height.
 *
 * [R.attr.ids_progress_bar_track_default_background_color] Sets the track background color.
 *
 * [R.attr.ids_progress_bar_fill_default_background_color] Sets progress bar background color.
 *
 * [R.attr.ids_progress_bar_fill_complete_background_color] Sets the finished progress bar
 * background color.
 *
 * [R.attr.ids_progress_bar_fill_complete_transition_duration] Sets the finished progress transition
 * background color duration.
 *
 * @attr ref R.styleable#IDSLoadingGraphics_origin
 */
open class IDSProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal), IDSProgressInterface {

    /** Defines the origin of the progress bar animation.(Center by default) */
    enum class Origin {
        /**
         * Ordinals 0, 1 and 2 are the indexes that initOriginAttribute reads from the origin
         * attribute, so the attribute's default of 0 gives center.
         */
        center, left, right
    }

    /**
     * Starts true to match the normal durations that commonInit sets. loadingProgress compares
     * against it, so durations are reloaded or zeroed only when the flag actually changes.
     */
    private var animate = true

    /**
     * @see IDSBaseDesignData.getThemedColor
     */
    private val trackDefaultColor: Int =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_progress_bar_track_default_background_color)

    /**
     * @see IDSBaseDesignData.getThemedColor
     */
    private val fillDefaultColor: Int =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_progress_bar_fill_default_background_color)

    /**
     * @see IDSBaseDesignData.getThemedColor
     */
    private val fillCompleteColor: Int =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_progress_bar_fill_complete_background_color)

    /**
     * These defaults are overwritten by setDurationsNormal in commonInit, and set to zero when
     * animate is turned off. They are declared above the init block so that they already exist
     * when it runs.
     */
    private var startDelayDurationSecs = 0.1f
    private var expandDurationSecs = 1f
    private var endDurationSecs = 1f
    /**
     * These two flags gate updateProgress: the fill is resized only after the expand animator has
     * ended and before the completion colour animation has begun.
     */
    var startAnimationEnded = false
    var endAnimationStarted = false

    /** Defines the origin of the progress bar animation. */
    var origin = Origin.center

    /**
     * Runs after the themed colour fields above, which updateProgressColors needs. In the layout
     * editor only a preview drawable is set, and onMeasure also skips its custom sizing there.
     */
    init {
        when {
            !isInEditMode -> {
                commonInit()
                initOriginAttribute(attrs = attrs)
            }
            else -> progressDrawable = ContextCompat.getDrawable(context, R.drawable.ids_progressbar_preview)
        }
    }

    /**
     * Writing this property always animates. Reading it returns the ProgressBar's own progress.
     */
    override var loadingProgress: Int
        get() = progress
        set(@IntRange(from = 0, to = 100) value) = loadingProgress(value, true)

    /**
     * The progress is stored first, which already resizes the fill if a previous expand has
     * finished. A new start is then scheduled, with a delay of 100 ms, or 0 ms when animate is
     * false.
     */
    override fun loadingProgress(@IntRange(from = 0, to = 100) loadingProgress: Int, animate: Boolean) {
        if (this.animate != animate) {
            setDurations(animate)
            this.animate = animate
        }
        progress = loadingProgress
        startWithAnimations()
    }

    /**
     * During the initial delay and expand, startAnimationEnded is false, so only the base value
     * changes; the expand listener applies it when the expand ends.
     */
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        if (startAnimationEnded) {
            updateProgress(progress)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAfterViewAppears()
    }

    private val fixedHeight
        get() = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progress_bar_track_default_height)

    /**
     * Handler() uses the calling thread's looper. Posting waits until the message that attached
     * the view has finished, and expandHorizontalViewAnimation reads measuredWidth.
     */
    private fun startAfterViewAppears() {
        Handler().post {
            startBasedOnAnimation()
        }
    }

    private fun startBasedOnAnimation() {
        if (animate) startWithAnimations() else startWithNoAnimations()
    }

    /**
     * Both flags are cleared so that a restart behaves like a first start, including allowing the
     * completion animation to run again.
     */
    private fun startWithAnimations() {
        startAnimationEnded = false
        endAnimationStarted = false
        Handler(Looper.getMainLooper()).postDelayed(
            { (expandHorizontalViewAnimation()).start() },
            (startDelayDurationSecs * 1000).toLong()
        )
    }

    /**
     * This path is reached only when animate is false, so every duration is already zero. At 100
     * or more, the fill is switched straight to the complete colour by a 0 ms colour animator.
     */
    private fun startWithNoAnimations() {
        if (progress < 100) startWithoutInitialAnimations()
        else {
            alpha = 1f
            endColorTransitionAnimator(0).start()
            endAnimationStarted = true
        }
    }

    /**
     * Shows and sizes the fill at once, then still runs the zero-length expand so that the
     * drawable's bounds get set. That animator's end listener calls updateProgress a second time.
     */
    private fun startWithoutInitialAnimations() {
        alpha = 1f
        startAnimationEnded = true
        updateProgress(progress)
        Handler().post {
            Handler(Looper.getMainLooper())
                .postDelayed({ expandHorizontalViewAnimation().start() }, 0)
        }
    }

    private fun setDurations(animate: Boolean) {
        when {
            animate -> setDurationsNormal()
            else -> setDurationsZero()
        }
    }

    /**
     * The expand and completion durations come from the theme in seconds and are converted to
     * milliseconds where the animators are built.
     */
    private fun setDurationsNormal() {
        startDelayDurationSecs = 0.1f
        expandDurationSecs =
            IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_bar_track_default_expand_duration)
        endDurationSecs =
            IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_bar_fill_complete_transition_duration)
    }

    private fun setDurationsZero() {
        startDelayDurationSecs = 0f
        expandDurationSecs = 0f
        endDurationSecs = 0f
    }

    /**
     * The view starts invisible (alpha 0) and becomes visible only when an expand animation
     * starts, or directly in the no-animation path.
     */
    fun commonInit() {
        setDurationsNormal()
        alpha = 0f
        val backgroundProgress = ContextCompat.getDrawable(context, R.drawable.ids_progressbar_horizontal)!!
        progressDrawable = backgroundProgress
        updateProgressColors()
    }

    /**
     * Sets the track corner radii and builds the animation that expands the horizontal progress
     * view based on the animated value.
     *
     * @return the configured animation on the horizontal bar
     */
    fun expandHorizontalViewAnimation(): ValueAnimator {
        // Layer 0, the track, gets a radius of half the themed height, computed in integer
        // division first, so a height of 5 gives 2.0.
        setLeftAndRightRadii()
        return getExpandAnimatorForWidth(measuredWidth)
    }

    /**
     * Setup(parentWidth).invoke() chooses the start point and scales from origin before the
     * animator is built.
     */
    private fun getExpandAnimatorForWidth(parentWidth: Int) =
            getExpandAnimatorForWidth(parentWidth, Setup(parentWidth).invoke())
                .apply { addListener(setExpandListener()) }

    private fun setExpandListener() = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            alpha = 1f
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Only now does the fill follow the progress value, so any progress set during the
            // expand is applied here.
            startAnimationEnded = true
            updateProgress(progress)
        }
    }

    private fun getExpandAnimatorForWidth(parentWidth: Int, setup: Setup): ValueAnimator {
        val animator = ValueAnimator.ofInt(0, parentWidth)
        // Seconds are converted to milliseconds and truncated, so 0.35 s gives 350 ms.
        animator.duration = ((1000 * expandDurationSecs).toLong())
        animator.addUpdateListener(expandUpdateListener(setup))
        return animator
    }

    private fun expandUpdateListener(setup: Setup) = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            updateAnimation(animation)
            requestLayout()
        }

        private fun updateAnimation(animation: ValueAnimator) {
            val boundingRect = getBoundingRect(animation)
            // This sets the bounds of the whole LayerDrawable, so track and fill grow together.
            progressDrawable.bounds = boundingRect
        }

        private fun getBoundingRect(animation: ValueAnimator): Rect {
            val rect = Rect()
            val currentValue = (animation.animatedValue) as Int
            val start = setup.start
            val leftScale = setup.leftScale
            val rightScale = setup.rightScale
            // Each edge is start plus its scale times the animated width. With origin center,
            // width 400 and no padding, the start is 200, so at a value of 100 the bounds run from
            // 150 to 250, and at 400 from 0 to 400.
            rect.set((start + leftScale * currentValue).roundToInt(), 0,
                (start + rightScale * currentValue).roundToInt(), fixedHeight)
            return rect
        }
    }

    private fun setLeftAndRightRadii() {
        val progressDrawable = progressDrawable as LayerDrawable
        val drawable = progressDrawable.getDrawable(0) as GradientDrawable
        drawable.cornerRadius = (fixedHeight / 2).toFloat()
    }

    /**
     * The argument is the animator's length in milliseconds, which reaches endColorAnimator as
     * endDelayMillis.
     */
    fun endColorTransitionAnimator(duration: Int): ValueAnimator =
            endColorAnimator(duration, fillDefaultColor, fillCompleteColor)

    private fun endColorAnimator(endDelayMillis: Int, fillColor: Int, endColor: Int) =
            ValueAnimator().apply {
                setIntValues(fillColor, endColor)
                setEvaluator(ArgbEvaluator())
                duration = endDelayMillis.toLong()
                // ArgbEvaluator blends the two packed colours, and each frame re-tints the fill
                // layer.
                addUpdateListener { animatorUpdate -> setProgressDrawable(animatorUpdate.animatedValue as Int) }
            }

    private fun initOriginAttribute(attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IDSLoadingGraphics, 0, 0
        )
        // The value is used directly as an Origin ordinal.
        val originIndex = ta.getInt(R.styleable.IDSLoadingGraphics_origin, 0)
        origin = Origin.values()[originIndex]
        ta.recycle()
    }

    private fun updateProgressColors() {
        // Before the expand ends, the fill is given the track colour.
        setProgressDrawable(if (startAnimationEnded) fillDefaultColor else trackDefaultColor)
        setTrackColor()
    }

    private fun setProgressDrawable(color: Int) {
        val progressDrawable = (progressDrawable) as LayerDrawable
        val progress = progressDrawable.getDrawable(1) as GradientDrawable
        progress.cornerRadius = (fixedHeight / 2).toFloat()
        setProgressDrawableColor(color, progress)
    }

    private fun setTrackColor() {
        val progressDrawable = progressDrawable as LayerDrawable
        DrawableCompat.setTintList(
            DrawableCompat.wrap(progressDrawable.getDrawable(0)),
            ColorStateList.valueOf(trackDefaultColor)
        )
    }

    private fun setProgressDrawableColor(color: Int, progress: GradientDrawable) {
        // Below API 23 the fill layer gets a SRC_IN colour filter. From API 23 on, the view's
        // progressTintList is set instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            progress.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            progressTintList = ColorStateList.valueOf(color)
        }
    }

    private fun updateProgress(progress: Int) {
        // The end check below runs on every call, even when the resize is skipped.
        if (!endAnimationStarted && startAnimationEnded) {
            updateProgressColors()
            updateDrawables(progress)
        }
        startEndAnimationIf100Percent(progress)
    }

    private fun updateDrawables(progress: Int) {
        val progressDrawable = progressDrawable as LayerDrawable
        val progressDrawableItem = progressDrawable.getDrawable(1) as GradientDrawable
        progressDrawableItem.cornerRadius = (fixedHeight / 2).toFloat()
        setDrawableBounds(progress, progressDrawableItem)
    }

    private fun setDrawableBounds(progress: Int, progressDrawableItem: GradientDrawable) {
        val startPoint = paddingLeft
        val bounds = Rect()
        bounds.set(
            startPoint, 0,
            (startPoint + measuredWidth) * progress / 100, fixedHeight
        )
        progressDrawableItem.bounds = bounds
    }

    private fun startEndAnimationIf100Percent(progress: Int) {
        // Only exactly 100 triggers this. The endDurationSecs value in seconds is rounded to
        // milliseconds.
        if (progress == 100) {
            (endColorTransitionAnimator((endDurationSecs * 1000f).roundToInt())).start()
            endAnimationStarted = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isInEditMode) return
        // The requested width is 0, so this gives the parent's exact size, or 0 for wrap_content.
        // The height is the themed track height unless the spec forces or caps it lower.
        val widthSize = resolveSize(0, widthMeasureSpec)
        val height = fixedHeight
        val heightSize = resolveSize(height, heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Holds where the expanding bounds start and how far each edge moves per unit of animated
     * width: -1, 0 or 1 times the value, or ±0.5 for center.
     */
    private inner class Setup(private val parentWidth: Int) {
        var leftScale = 0f
        var rightScale = 0f
        var start = 0

        operator fun invoke(): Setup {
            when (origin) {
                // Origin.values()[x.ordinal] is the same constant as x, so this branch matches
                // left, the next matches right, and anything else is treated as center.
                Origin.values()[Origin.left.ordinal] -> setupLeft()
                Origin.values()[Origin.right.ordinal] -> setupRight()
                else -> setupCenter()
            }
            return this
        }

        private fun setupLeft() {
            start = paddingLeft
            leftScale = 0f
            rightScale = 1f
        }

        private fun setupRight() {
            // The right edge stays at width minus paddingRight while the left edge moves leftward
            // by the animated value.
            start = parentWidth - paddingRight
            leftScale = -1f
            rightScale = 0f
        }

        private fun setupCenter() {
            // The middle of the padded area, so with padding 16 on the left, 48 on the right and
            // width 400 the start is 184.
            start = paddingLeft + (parentWidth - paddingLeft - paddingRight) / 2
            leftScale = -0.5f
            rightScale = 0.5f
        }
    }
}
