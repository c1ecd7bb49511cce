/*
 * Draws a deprecated ring-and-dots loading graphic through a LoadingGraphicAnimations helper that
 * holds the animation state and does the drawing. Outside the editor, the constructor creates the
 * helper, reads the simplified attribute and gives the helper themed colors, radii, strokes,
 * durations and field sizes. The dot radii depend on measuredWidth, which is still 0 in the
 * constructor. So on attach a one-shot global layout listener initializes the helper with the real
 * width, applies the settings again and starts the animations after a short delay. Visibility
 * changes of the view itself start or stop the animations, and detaching stops them. onDraw hands
 * the canvas to the helper.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.interfaces.IDSSimplifiedInterface
import kotlin.math.min
import kotlin.math.roundToInt

@Deprecated(message = "Use IDSLoadingIndicator for all indeterminate loading")
open class IDSLoadingIndicatorLong @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IDSSimplifiedInterface {

    /**
     * Replaced with a new instance by initLoadingIndicator. The new instance gets colors, sizes
     * and durations only when initAnimationInterface runs afterwards, as it does in the
     * constructor and in the layout listener.
     */
    internal var animationDesignData = LoadingGraphicAnimations(this)
    /**
     * The smaller of the themed width and height is used, so the indicator is sized as a square.
     * For 40 wide by 32 high this gives 32.
     */
    private val minimumSizeDesignData
        get() =
            min(
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldMinimumWidth),
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldMinimumHeight)
            )

    private val largeSizeDesignData
        get() =
            min(
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldLargeWidth),
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldLargeHeight)
            )

    /**
     * Setting this only redraws and re-lays out the view. It does not restart the current
     * animations; the flag is read the next time startAnimations runs.
     */
    override var isSimplified: Boolean = false
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * Reflects the helper's own flag, so it changes when initLoadingIndicator replaces the helper.
     */
    val isAnimating: Boolean get() = animationDesignData.isAnimating

    init {
        // The editor preview shows a static background and skips all helper setup.
        if (!isInEditMode) {
            initLoadingIndicator()
            initSimplifiedAttribute(context, attrs)
            // measuredWidth is 0 at this point, so the radii set here are based on width 0 until
            // the layout listener applies them again.
            initAnimationInterface()
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.ids_indicator_long_preview)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unlike the short indicator, super runs first and the start waits for the next layout
        // pass.
        startAnimationsDelayedAfterViewAppears()
    }

    /**
     * Only this view's own visibility is handled; an ancestor becoming visible does not start the
     * animations here.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (changedView == this) {
            when (visibility) {
                VISIBLE -> startAnimations()
                INVISIBLE, GONE -> stopAnimations()
                else -> {}
            }
        }
    }

    fun initLoadingIndicator() {
        animationDesignData = LoadingGraphicAnimations(this)
    }

    private fun startAnimationsDelayedAfterViewAppears() {
        // Each attach adds a new listener. Because it removes itself on its first call, it runs
        // once per attach.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressWarnings("deprecation")
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Initializes the helper with the width that layout has now produced.
                animationDesignData.init(measuredWidth)
                // Applied again because the dot radii are scaled from measuredWidth, which is now
                // known.
                initAnimationInterface()

                // The start is delayed about 100 ms and is skipped if the view detaches
                // during that time.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The start is delayed about 100 ms and is skipped if the view detaches during
                    // that time.
                    if (isAttachedToWindow) startAnimations()
                }, 100)
            }
        })
    }

    internal fun startAnimations() {
        // Nothing starts until the helper reports it is initialized, which the layout listener or
        // the simplified path arranges.
        if (animationDesignData.isInitialized) {
            if (isSimplified) {
                startSimplifiedAnimation()
            } else {
                animationDesignData.startInitialAnimations(true)
            }
        }
    }

    private fun startSimplifiedAnimation() {
        // The simplified path initializes the helper again with the current width before starting
        // the endless animation, skipping the initial sequence.
        animationDesignData.init(measuredWidth)
        animationDesignData.startInfiniteAnimation()
    }

    private fun stopAnimations() {
        animationDesignData.stopAnimations()
    }

    private fun initAnimationInterface() {
        with(animationDesignData) {
            setColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_loading_ringPrimaryColor))
            setSecondaryColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_loading_ringSecondaryColor))
            setRingBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_loading_ringInitialColor))

            // Passes the measured width, the themed minimum and large field widths and the
            // matching minimum and large edge radii to scaledSize. The result is rounded to whole
            // pixels.
            setDotMinimumRadius(
                LoadingGraphicAnimations.scaledSize(
                    measuredWidth.toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldMinimumWidth).toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldLargeWidth).toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_dotMinimumEdgeRadius)
                        .toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_dotLargeEdgeRadius)
                        .toFloat()
                ).roundToInt()
            )
            // Same as above, but uses the center radii to get the large dot radius.
            setDotLargeRadius(
                LoadingGraphicAnimations.scaledSize(
                    measuredWidth.toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldMinimumWidth).toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_fieldLargeWidth).toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_dotMinimumCenterRadius)
                        .toFloat(),
                    IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_dotLargeCenterRadius)
                        .toFloat()
                ).roundToInt()
            )
            setRingMinimumStroke(
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_ringMinimumStroke)
                    .toFloat().roundToInt()
            )
            setRingLargeStroke(
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_loading_ringLargeStroke)
                    .toFloat().roundToInt()
            )
            // Each duration is a themed float multiplied by 1000 and rounded, so 0.25 becomes 250.
            setExpandDotsDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_loading_animationExpandDotsDuration
                ) * 1000).roundToInt()
            )
            setExpandDotsDelayDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_loading_animationExpandDotsDelayDuration
                ) * 1000).roundToInt()
            )
            setConnectDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_loading_animationConnectDuration
                ) * 1000).roundToInt()
            )
            setPartialFillDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_loading_animationPartialFillDuration
                ) * 1000).roundToInt()
            )
            setRotateDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context,
                    R.attr.ids_loading_animationRotateDuration
                ) * 1000).roundToInt()
            )
            setArcSweepDuration(
                (IDSBaseDesignData.getThemedFloat(
                    context, R.attr.ids_loading_animationArcSweepDuration
                ) * 1000).roundToInt()
            )
            // Both field sizes use the square side from the min of width and height above.
            setFieldMinimumSize(
                minimumSizeDesignData
            )
            setFieldLargeSize(
                largeSizeDesignData
            )
        }
    }

    private fun initSimplifiedAttribute(context: Context, attributeSet: AttributeSet?) {
        // With no attribute set, for example when the view is created in code, simplified stays
        // false.
        if (attributeSet == null) return
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.IDSLoadingGraphics,
            0, 0
        ).apply {
            // The current value is the default, so an absent attribute leaves it unchanged.
            isSimplified = getBoolean(
                R.styleable.IDSLoadingGraphics_simplified,
                isSimplified
            )
            // The TypedArray from obtainStyledAttributes must be recycled once its values are
            // read.
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        animationDesignData.longDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The preferred size is the minimum square side. resolveSize caps it under AT_MOST and
        // replaces it under EXACTLY, so the helper's width can differ from this size.
        setMeasuredDimension(
            resolveSize(minimumSizeDesignData, widthMeasureSpec),
            resolveSize(minimumSizeDesignData, heightMeasureSpec)
        )
    }
}
