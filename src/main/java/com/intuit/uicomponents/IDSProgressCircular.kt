/*
 * A custom Android view that draws a circular progress indicator by handing all progress, color,
 * size and timing state, and all drawing, to one LoadingGraphicAnimations instance. Construction
 * applies themed colors and sizes, seeds progress at 10, sets the filled checkmark ending and
 * applies any android:progress given in XML. Once attached, startup is posted so it runs after
 * layout and measuredWidth is known, then starts the short animations either with themed durations
 * or with durations zeroed. Later progress updates go through loadingProgress, which swaps the
 * duration set only when the animate flag flips, and onMeasure keeps the view square and no
 * smaller than the themed small container size.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.interfaces.IDSCheckmarkInterface
import com.intuit.uicomponents.interfaces.IDSProgressInterface
import kotlin.math.roundToInt

class IDSProgressCircular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), IDSProgressInterface {

    /**
     * Every getter, draw and start call in this view goes through this object, which is built with
     * the view itself as its argument.
     */
    internal var animationDesignData: LoadingGraphicAnimations = LoadingGraphicAnimations(this)

    /**
     * Records the animation mode last applied to the durations; since it starts true, a first call
     * with animate true changes no durations.
     */
    private var animate = true

    /**
     * Read from the theme on every access; it is the lower bound for both measured sides.
     */
    private val minimumSizeInPixels
        get() = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_progress_circle_small_container_default_size
        )

    init {
        // The order matters: the seed progress of 10 is set before the XML attribute is read, so a
        // progress given in XML replaces it.
        initProgressCircular()
        animationDesignData.endWith = IDSCheckmarkInterface.EndsWith.filledCheckmark
        setProgressFromProgressAttributeInXML(attrs)
        // In the layout editor a static preview drawable is shown, since no animation runs there.
        if (this.isInEditMode) {
            this.background = ContextCompat.getDrawable(context, R.drawable.ids_progress_preview)
        }
    }

    override var loadingProgress: Int
        get() = animationDesignData.loadingProgress
        set(value) {
            // The property setter always animates; call loadingProgress(progress, false) to skip
            // the animations.
            loadingProgress(value, true)
        }

    /**
     * Usage:
     * progressCircularTest.loadingProgress(55, false)
     * Parameters:
     * int progress : set the progress of the view
     * animate : enables or disables the animations
     */
    override fun loadingProgress(progress: Int, animate: Boolean) {
        // Durations are rewritten only when the mode flips, so a run of calls with false, false,
        // true zeroes them on the first call, leaves them alone on the second and restores the
        // themed values on the third.
        if (this.animate != animate) {
            if (animate) {
                setDurationsNormal()
            } else {
                setInitialDurationsZero()
                setEndDurationsZero()
            }
            this.animate = animate
        }
        // The progress is forwarded even when the mode is unchanged, so every call updates the
        // target value.
        animationDesignData.setLoadingProgress(progress, animate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Startup is posted rather than run here, because handleStartup reads measuredWidth, which
        // layout has not yet set at this point.
        startAfterViewAppears()
    }

    private fun initProgressCircular() {
        initDesignData()
        animationDesignData.setLoadingProgress(10, true)
    }

    /**
     * Call the initial animation for the progress circular
     */
    private fun startAfterViewAppears() {
        // Handler() posts to the looper of the calling thread; onAttachedToWindow runs on the UI
        // thread.
        Handler().post {
            handleStartup()
        }
    }

    private fun handleStartup() {
        // Width-based setup runs first, and the themed colors and sizes are applied again after
        // it.
        animationDesignData.init(measuredWidth)
        initDesignData()
        if (animate) {
            startWithAnimations()
        } else {
            startWithNoAnimations()
        }
    }

    private fun startWithAnimations() {
        // With animate still true, no durations were set before this point, so this call supplies
        // them.
        setDurationsNormal()
        animationDesignData.setLoadingProgress(
            loadingProgress,
            animate
        )
        // The short animations begin 100 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            animationDesignData.startProgressCircularShortAnimations()
        }, 100)
    }

    private fun startWithNoAnimations() {
        // Only the end durations are zeroed here; the initial ones are zeroed in
        // startWithoutInitialAnimations before its start is posted.
        setEndDurationsZero()
        startWithoutInitialAnimations()
        animationDesignData.setLoadingProgress(
            loadingProgress,
            animate
        )
    }

    private fun startWithoutInitialAnimations() {
        setInitialDurationsZero()
        Handler().post {
            animationDesignData.startProgressCircularShortAnimations()
        }
    }

    
    /**
     * Primary and secondary colors both come from the fill background attribute, and the dot radii
     * reuse the small and large track stroke dimensions.
     */
    private fun initDesignData() {
        animationDesignData.setColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_progress_circle_fill_default_background_color
            )
        )
        animationDesignData.setSecondaryColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_progress_circle_fill_default_background_color
            )
        )
        animationDesignData.setCheckmarkColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_progress_circle_checkmark_default_background_color
            )
        )
        animationDesignData.setRingBackgroundColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_progress_circle_track_default_background_color
            )
        )
        animationDesignData.setDotMinimumRadius(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_small_track_default_stroke
            )
        )
        animationDesignData.setDotLargeRadius(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_large_track_default_stroke
            )
        )
        animationDesignData.setRingMinimumStroke(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_small_track_default_stroke
            )
        )
        animationDesignData.setRingLargeStroke(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_large_track_default_stroke
            )
        )
        animationDesignData.setFieldMinimumSize(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_small_container_default_size
            )
        )
        animationDesignData.setFieldLargeSize(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_progress_circle_large_container_default_size
            )
        )
        animationDesignData.setCircleFillDefaultSize(
            IDSBaseDesignData.getThemedInteger(
                context,
                R.attr.ids_progress_circle_fill_default_size
            )
        )
    }

    /**
     * Each themed float is multiplied by 1000 and rounded, so 0.35 becomes 350; the end circle
     * radius and the ring color transition share the fill-complete value.
     */
    private fun setDurationsNormal() {
        animationDesignData.setPartialFillDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_track_growing_duration
                ) * 1000).roundToInt()
        )
        animationDesignData.setEndCircleRadiusDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_fill_complete_duration
                ) * 1000).roundToInt()
        )
        animationDesignData.setExpandRingDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_fill_growing_duration
                ) * 1000).roundToInt()
        )
        animationDesignData.setOnceAroundDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_fill_rotating_duration
                ) * 1000).roundToInt()
        )
        animationDesignData.setRingColorTransitionDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_fill_complete_duration
                ) * 1000).roundToInt()
        )
        animationDesignData.setCheckmarkDuration(
            (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_progress_circle_checkmark_appear_duration
                ) * 1000).roundToInt()
        )
    }

    /**
     * Covers the completion stages: the ring color change and the checkmark.
     */
    private fun setEndDurationsZero() {
        animationDesignData.setRingColorTransitionDuration(0)
        animationDesignData.setCheckmarkDuration(0)
    }

    /**
     * Covers the stages before completion: partial fill, end circle radius, ring expansion and
     * rotation.
     */
    private fun setInitialDurationsZero() {
        animationDesignData.setPartialFillDuration(0)
        animationDesignData.setEndCircleRadiusDuration(0)
        animationDesignData.setExpandRingDuration(0)
        animationDesignData.setOnceAroundDuration(0)
    }

    /**
       * Get the progress from the XML file
       */
    private fun setProgressFromProgressAttributeInXML(
        attrs: AttributeSet?
    ) {
        // Read the progress attribute; -1 when it is not set
        val attrsArray = IntArray(1)
        // Only android:progress is requested, so it is read back at index 0.
        attrsArray[0] = android.R.attr.progress

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            attrsArray,
            0,
            0
        )
        // The default of -1 marks the attribute as absent; zero or any larger value goes through
        // the animating setter, which leaves durations unchanged because animate is still true.
        val startingProgress = typedArray.getInt(0, -1)
        if (startingProgress >= 0) {
            loadingProgress = startingProgress
        }
        // The typed array must be recycled after reading.
        typedArray.recycle()
    }

    /**
     * always runs the onDraw animations, for the progress circular
     */
    override fun onDraw(canvas: Canvas) {
        // Drawing is delegated entirely, so this view paints nothing of its own.
        animationDesignData.progressShortDraw(canvas)
    }

    /**
     * Measure views
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call sets a measured size that setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minw = this.minimumSizeInPixels
        // With an exact spec resolveSize returns the spec size, with at-most it returns the
        // smaller of minw and the spec, and with unspecified it returns minw.
        val w = resolveSize(minw, widthMeasureSpec)
        val h = resolveSize(minw, heightMeasureSpec)
        val dimen = this.getMinimumDimension(w, h)
        // The result is square: with minw 24 and exact specs of 100 by 60 the side is 60, while an
        // at-most spec of 16 gives 16, which is raised to 24.
        this.setMeasuredDimension(dimen, dimen)
    }

    private fun getMinimumDimension(w: Int, h: Int): Int {
        val minw = this.minimumSizeInPixels
        val smallerSide = if (w < h) w else h
        // The side is never below the themed minimum, even when the parent offers less.
        return if (smallerSide >= minw) smallerSide else minw
    }
}
