/*
 * A square, determinate circular progress view that hands all drawing and animation state to a
 * LoadingGraphicAnimations instance and only feeds it theme values, progress and durations.
 * Construction loads themed colours and sizes, a default progress of 10 and any XML progress. The
 * startup sequence waits until the view is attached and measured. The animate flag records whether
 * the animation durations are currently the themed values or zero, so toggling it rewrites them
 * before progress is forwarded.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.interfaces.IDSCheckmarkInterface
import com.intuit.uicomponents.interfaces.IDSProgressInterface
import kotlin.math.roundToInt

/**
 * Progress Circular Short:
 * A compact, determinate progress control.
 *
 * XML Attributes:
 * 1. progress (0...100)
 * 2. ending attributes, read by [LoadingGraphicAnimations.setEndingAttributes]
 *
 *   Example:
 *   <com.intuit.uicomponents.IDSProgressCircularShort
 *   android:id="@+id/IDSProgressCircularShort"
 *   android:progress="68"
 *   />
 *
 */

@Suppress("unused")
@Deprecated("Use IDSProgressCircular for circular determinate progress", )
open class IDSProgressCircularShort @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IDSProgressInterface, IDSCheckmarkInterface {

    /**
     * Holds progress, colours, sizes and durations, and does the drawing; every setter below
     * writes into it.
     */
    internal var animationDesignData = LoadingGraphicAnimations(this)

    /**
     * Starts true to match the themed durations set at startup; loadingProgress(progress, animate)
     * compares against it so durations are rewritten only when the mode actually changes.
     */
    private var animate:Boolean = true

    init {
        // Must run before setAllAttributes so the default progress of 10 is in place and any XML
        // progress can then override it.
        initProgressCircularShort()
        setAllAttributes(attrs)
        if (isInEditMode) {
            background = ContextCompat.getDrawable(
                context, R.drawable.ids_progress_preview
            )
        }
    }

    /**
     * Read from the theme on every access rather than cached, so onMeasure and getMinimumDimension
     * each fetch it again.
     */
    private val minimumSizeInPixels: Int
        get() = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_fieldMinimumWidth)

    /**
     * LOADING_PROGRESS
     * This sets the loading progress and has a value between 0 and 100
     * 0 = 0%, 1 = 1%... 99 = 99%, 100 = 100% (done)
     */
    @get:IntRange(from = 0, to = 100)
    override var loadingProgress: Int
        get() = animationDesignData.loadingProgress
        set(value) {
            // Setting the property always requests animation, so it restores themed durations if a
            // caller had earlier passed animate = false.
            loadingProgress(value, true)
        }

    /**
     * If you want to end with something other than a checkmark, you may set this value.
     */
    override var endWith: IDSCheckmarkInterface.EndsWith
        get() = animationDesignData.endWith
        set(value) {
            animationDesignData.endWith = value
        }

    /**
     * Switching to false zeroes both the startup durations and the ring-colour and checkmark
     * durations; switching to true reloads all six themed durations.
     */
    override fun loadingProgress(@IntRange(from = 0, to = 100) progress: Int, animate: Boolean) {
        //if we are changing animate setting, change animation durations to match.
        if (this.animate != animate) {
            if (animate) { setDurationsNormal() }
            else {
                setInitialDurationsZero()
                setEndDurationsZero()
            }
            this.animate = animate
        }
        animationDesignData.setLoadingProgress(progress, animate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Startup is triggered once the view is attached rather than at construction.
        startAfterViewAppears()
    }

    /**
     * Design data needs to be set up prior to animations being called.
     *
     */
    private fun initProgressCircularShort() {
        initDesignData()
        // A placeholder of 10 percent, replaced later when android:progress is present in XML.
        animationDesignData.setLoadingProgress(10, true)
    }

    /**
     * Handler() is bound to the looper of the calling thread, which is the UI thread here.
     */
    private fun startAfterViewAppears() {
        //posted so that startup runs after the view has been measured.
        Handler().post { handleStartup() }
    }

    /**
     * All Progress Bars start with a brief, partial fill animation.
     * Default and End Circles appear, then Ring expands outward.
     */

    private fun handleStartup() {
        // Uses measuredWidth, which is only valid after a layout pass; this is why startup is
        // posted instead of run directly.
        animationDesignData.init(measuredWidth)
        initDesignData()
        if (animate) { startWithAnimations() }
        else { startWithNoAnimations() }
    }

    private fun startWithAnimations() {
        setDurationsNormal()
        animationDesignData.setLoadingProgress(loadingProgress, animate)
        // The 100 ms delay follows the durations and progress set just above, so the animations
        // start with those values already applied.
        Handler(Looper.getMainLooper()).postDelayed({
            animationDesignData.startProgressCircularShortAnimations()
        }, 100)
    }

    private fun startWithNoAnimations() {
        // Zeroes the end durations here and the startup durations in
        // startWithoutInitialAnimations, so every phase jumps straight to its final state.
        setEndDurationsZero()
        startWithoutInitialAnimations()
        // Runs before the posted start below, so the animations begin at the current progress.
        animationDesignData.setLoadingProgress(loadingProgress, animate)
    }

    private fun startWithoutInitialAnimations() {
        setInitialDurationsZero()
        Handler().post { animationDesignData.startProgressCircularShortAnimations() }
    }

    private fun initDesignData() {
        animationDesignData.setColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_progress_progressFillColor))
        animationDesignData.setSecondaryColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_progress_progressEndColor))
        animationDesignData.setRingBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_loading_ringInitialColor))
        animationDesignData.setDotMinimumRadius(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_checkmarkMinimumStroke))
        animationDesignData.setDotLargeRadius(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_checkmarkLargeStroke))
        animationDesignData.setRingMinimumStroke(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_ringMinimumStroke))
        animationDesignData.setRingLargeStroke(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_ringLargeStroke))
        animationDesignData.setFieldMinimumSize(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_fieldMinimumWidth))
        animationDesignData.setFieldLargeSize(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_progressShort_fieldLargeWidth))
    }

    private fun setDurationsNormal() {
        // Each themed float is multiplied by 1000 and rounded, so a theme value of 0.35 becomes
        // 350.
        animationDesignData.setPartialFillDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_loading_animationPartialFillDuration) * 1000).roundToInt())
        animationDesignData.setEndCircleRadiusDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_animationEndCircleRadiusDuration) * 1000).roundToInt())
        animationDesignData.setExpandRingDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_animationExpandRingDuration) * 1000).roundToInt())
        animationDesignData.setOnceAroundDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_animationOnceAroundDuration) * 1000).roundToInt())
        animationDesignData.setRingColorTransitionDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_animationRingColorTransitionDuration) * 1000).roundToInt())
        animationDesignData.setCheckmarkDuration((IDSBaseDesignData.getThemedFloat(context, R.attr.ids_progress_animationCheckmarkDuration) * 1000).roundToInt())
    }

    /**
     * Covers only the closing phases (ring colour change and checkmark), leaving the startup
     * phases untouched.
     */
    private fun setEndDurationsZero() {
        animationDesignData.setRingColorTransitionDuration(0)
        animationDesignData.setCheckmarkDuration(0)
    }

    /**
     * Covers the four startup phases (partial fill, end circle, ring expansion, once around).
     */
    private fun setInitialDurationsZero() {
        animationDesignData.setPartialFillDuration(0)
        animationDesignData.setEndCircleRadiusDuration(0)
        animationDesignData.setExpandRingDuration(0)
        animationDesignData.setOnceAroundDuration(0)
    }

    private fun setAllAttributes(attrs: AttributeSet?) {
        animationDesignData.setEndingAttributes(attrs)
        setProgressFromProgressAttributeInXML(attrs)
    }

    private fun setProgressFromProgressAttributeInXML(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.progress), 0, 0)
        // The default of -1 marks the attribute as missing. For example, android:progress="68"
        // yields 68, which is applied through the animated setter.
        val progress = typedArray.getInt(0, -1)
        if (progress >= 0) {
            loadingProgress = progress
        }
        // Recycled after reading, whether or not a value was found.
        typedArray.recycle()
    }

    /**
     * "onDraw" method that lets the animation design data draw the control.
     */
    override fun onDraw(canvas: Canvas) {
        animationDesignData.progressShortDraw(canvas)

    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize keeps the minimum for UNSPECIFIED specs, uses the spec size for EXACTLY, and
        // uses the smaller of the two for AT_MOST.
        val min = minimumSizeInPixels
        val w = View.resolveSize(min, widthMeasureSpec)
        val h = View.resolveSize(min, heightMeasureSpec)
        val minimumDimension = getMinimumDimension(w, h)
        // Width and height are forced equal so the circle stays round.
        setMeasuredDimension(minimumDimension, minimumDimension)
    }

    private fun getMinimumDimension(w: Int, h: Int): Int {
        val min = minimumSizeInPixels
        // Takes the smaller side, then raises it to the themed minimum. For example, with a
        // minimum of 48 and an AT_MOST 30 spec, resolveSize gives 30, which is raised to 48, so
        // the view can exceed its parent's limit.
        var dim = Math.min(w, h)
        if (dim < min) {
            dim = min
        }
        return dim
    }
}
