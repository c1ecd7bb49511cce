/*
 * A circular progress view that hands all progress state, drawing and animation to a
 * LoadingGraphicAnimations helper, and feeds it themed colors, sizes and durations. Construction
 * seeds the helper and reads android:progress from XML. Attaching posts a startup step that sizes
 * the helper from the measured width and starts the initial animations, either normally or with
 * zeroed durations depending on the animate flag. Progress updates go through
 * loadingProgress(progress, animate), which switches the durations between themed values and zero
 * whenever the flag changes. Measurement keeps the view square and never smaller than a themed
 * minimum.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedFloat
import com.intuit.uicomponents.interfaces.IDSCheckmarkInterface
import com.intuit.uicomponents.interfaces.IDSProgressInterface
import kotlin.math.roundToInt

@Deprecated(message = "Use IDSProgressCircular for circular determinate progress")
class IDSProgressCircularLong @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), IDSProgressInterface, IDSCheckmarkInterface {
    /**
     * Holds progress, end state and every animation; each property, setup step and onDraw call
     * reaches it.
     */
    private val animationDesignData: LoadingGraphicAnimations
    /**
     * The last animate flag applied to the durations. Durations are rewritten only when a call
     * flips it, so repeated calls with the same flag skip the theme lookups.
     */
    private var animate = true

    override var loadingProgress: Int
        get() = animationDesignData.loadingProgress
        set(progress) {
            // Assigning the property always takes the animated path.
            loadingProgress(progress, true)
        }

    override var endWith: IDSCheckmarkInterface.EndsWith
        get() = animationDesignData.endWith
        set(endWith) {
            animationDesignData.endWith = endWith
        }

    override fun loadingProgress(progress: Int, animate: Boolean) {
        if (this.animate != animate) {
            if (animate) {
                setDurationsNormal()
            } else {
                // Zeroing both the start and the end durations makes the progress change and any
                // ending appear at once.
                setInitialDurationsZero()
                setEndDurationsZero()
            }
            this.animate = animate
        }
        // Progress is passed on only after the durations are switched, so the new values govern
        // this change.
        animationDesignData.setLongProgress(progress, animate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Startup is posted rather than run inline, so it runs in a later message and reads
        // measuredWidth then, not during the attach call.
        startAfterViewAppears()
    }

    fun initProgressCircularLong() {
        initDesignData()
        // At construction measuredWidth is still 0, so the dot radii computed here are
        // provisional; handleStartup calls initDesignData again once the view has a size.
        animationDesignData.setLoadingProgress(10, true)
    }

    private fun startAfterViewAppears() {
        Handler().post { handleStartup() }
    }

    private fun handleStartup() {
        // The helper is initialised with the measured width before the design data is reapplied on
        // top of it.
        animationDesignData.init(measuredWidth)
        initDesignData()
        if (animate) {
            startWithAnimations()
        } else {
            startWithNoAnimations()
        }
    }

    private fun startWithAnimations() {
        setDurationsNormal()
        // The stored progress is reapplied right away, but the initial animations start only after
        // a 100 ms delay on the main looper.
        animationDesignData.setLoadingProgress(loadingProgress, animate)
        Handler(Looper.getMainLooper()).postDelayed({ animationDesignData.startInitialAnimations(false) },
                100L)
    }

    private fun startWithNoAnimations() {
        setEndDurationsZero()
        // Order matters: the end durations are zeroed first, then the start durations. The start
        // is posted, so the progress below is set before the initial animations run.
        startWithoutInitialAnimations()
        animationDesignData.setLoadingProgress(loadingProgress, animate)
    }

    private fun startWithoutInitialAnimations() {
        setInitialDurationsZero()
        Handler().post { animationDesignData.startInitialAnimations(false) }
    }

    private fun initDesignData() {
        animationDesignData.setColor(getThemedColor(context, R.attr.ids_progress_progressFillColor))
        animationDesignData.setSecondaryColor(getThemedColor(context, R.attr.ids_progress_progressEndColor))
        animationDesignData.setRingBackgroundColor(getThemedColor(context,
                R.attr.ids_progress_progressInitialColor))
        // Each dot radius comes from scaledSize, given the measured width, the minimum and large
        // field widths, and the matching minimum and large radii. The float result is rounded to
        // whole pixels.
        animationDesignData.setDotMinimumRadius(LoadingGraphicAnimations.scaledSize(measuredWidth.toFloat(),
                getThemedDimension(context, R.attr.ids_progress_fieldMinimumWidth).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_fieldLargeWidth).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_dotMinimumEdgeRadius).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_dotLargeEdgeRadius).toFloat()).roundToInt())
        animationDesignData.setDotLargeRadius(LoadingGraphicAnimations.scaledSize(measuredWidth.toFloat(),
                getThemedDimension(context, R.attr.ids_progress_fieldMinimumWidth).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_fieldLargeWidth).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_dotMinimumCenterRadius).toFloat(),
                getThemedDimension(context, R.attr.ids_progress_dotLargeCenterRadius).toFloat()).roundToInt())
        animationDesignData.setRingMinimumStroke(getThemedDimension(context,
                R.attr.ids_progress_ringMinimumStroke).toFloat().roundToInt())
        animationDesignData.setRingLargeStroke(getThemedDimension(context,
                R.attr.ids_progress_ringLargeStroke).toFloat().roundToInt())
        animationDesignData.setFieldMinimumSize(getThemedDimension(context,
                R.attr.ids_progress_fieldMinimumWidth))
        animationDesignData.setFieldLargeSize(getThemedDimension(context,
                R.attr.ids_progress_fieldLargeWidth))
    }

    /**
     * Read from the theme again on every access; both onMeasure and getMinimumDimension use it.
     */
    private val minimumSizeInPixels: Int
        get() {
            return getThemedDimension(context, R.attr.ids_loading_fieldMinimumWidth).toInt()
        }

    // Themed durations are scaled by 1000 to get milliseconds.
    private fun setDurationsNormal() {
        // For example, a themed value of 0.25 becomes 250 ms.
        animationDesignData.setPartialFillDuration((getThemedFloat(context,
                R.attr.ids_loading_animationPartialFillDuration) * 1000).roundToInt())
        animationDesignData.setRingColorTransitionDuration((getThemedFloat(context,
                R.attr.ids_progress_animationRingColorTransitionDuration) * 1000).roundToInt())
        animationDesignData.setEndCircleRadiusDuration((getThemedFloat(context,
                R.attr.ids_progress_aanimationEndCircleRadiusDuration) * 1000).roundToInt())
        animationDesignData.setCheckmarkDuration((getThemedFloat(context,
                R.attr.ids_progress_animationCheckmarkDuration) * 1000).roundToInt())
        animationDesignData.setOnceAroundDuration((getThemedFloat(context,
                R.attr.ids_progress_animationOnceAroundDuration) * 1000).roundToInt())
        animationDesignData.setExpandDotsDuration((getThemedFloat(context,
                R.attr.ids_loading_animationExpandDotsDuration) * 1000).roundToInt())
        animationDesignData.setExpandDotsDelayDuration((getThemedFloat(context,
                R.attr.ids_loading_animationExpandDotsDelayDuration) * 1000).roundToInt())
        animationDesignData.setConnectDuration((getThemedFloat(context,
                R.attr.ids_loading_animationConnectDuration) * 1000).roundToInt())
    }

    /**
     * Only the end-phase timings, the ring color transition and the checkmark, are cleared here.
     */
    private fun setEndDurationsZero() {
        animationDesignData.setRingColorTransitionDuration(0)
        animationDesignData.setCheckmarkDuration(0)
    }

    /**
     * Clears the six start-phase timings, so the fill, expand and connect stages finish instantly.
     */
    private fun setInitialDurationsZero() {
        animationDesignData.setPartialFillDuration(0)
        animationDesignData.setEndCircleRadiusDuration(0)
        animationDesignData.setOnceAroundDuration(0)
        animationDesignData.setExpandDotsDuration(0)
        animationDesignData.setExpandDotsDelayDuration(0)
        animationDesignData.setConnectDuration(0)
    }

    private fun setEndingAttributes(attrs: AttributeSet?) {
        animationDesignData.setEndingAttributes(attrs)
        // Runs after the helper has read its own ending attributes, so the XML progress is applied
        // last.
        setProgressFromProgressAttributeInXML(attrs)
    }

    private fun setProgressFromProgressAttributeInXML(attrs: AttributeSet?) {
        val attrsArray = intArrayOf(android.R.attr.progress)
        val typedArray = context.theme.obtainStyledAttributes(attrs, attrsArray, 0, 0)
        // A missing attribute gives 0. The assignment goes through the property setter, so it
        // takes the animated path.
        loadingProgress = typedArray.getInt(0, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        animationDesignData.longDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minimumSize = minimumSizeInPixels
        // resolveSize returns the minimum under UNSPECIFIED, the spec size under EXACTLY, and the
        // smaller of the two under AT_MOST.
        val calculatedWidth = View.resolveSize(minimumSize, widthMeasureSpec)
        val calculatedHeight = View.resolveSize(minimumSize, heightMeasureSpec)
        val minimumDimension = getMinimumDimension(calculatedWidth, calculatedHeight)
        // Width and height are both set to one value, so the view is always square.
        setMeasuredDimension(minimumDimension, minimumDimension)
    }

    private fun getMinimumDimension(w: Int, h: Int): Int {
        val minimumSize = minimumSizeInPixels
        // Takes the smaller side and raises it to the themed minimum if needed. For example,
        // 300x200 with a minimum of 240 gives 240, while 300x260 gives 260.
        var minimumDimension = if (w < h) w else h
        if (minimumDimension < minimumSize) {
            minimumDimension = minimumSize
        }
        return minimumDimension
    }

    init {
        // The helper must exist before any of the calls below, because each one writes into it.
        animationDesignData = LoadingGraphicAnimations(this)
        initProgressCircularLong()
        setEndingAttributes(attrs)
        // In the layout editor, a static preview drawable is shown as the background.
        if (isInEditMode) {
            this.background = ContextCompat.getDrawable(context,
                    R.drawable.ids_progress_preview)
        }
    }
}
