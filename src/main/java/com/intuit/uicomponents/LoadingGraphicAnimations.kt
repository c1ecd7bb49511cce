package com.intuit.uicomponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt

import com.intuit.uicomponents.interfaces.IDSCheckmarkInterface.EndsWith
import com.intuit.uicomponents.utils.Utility

import kotlin.math.roundToInt

internal class LoadingGraphicAnimations(private val mView: View) {
    /*
     * private fields
     */
    private var mDotPaint = Paint()
    private var mBackgroundRingPaint = Paint()
    private var mForegroundRingPaint = Paint()
    private var mEndFillPaint: Paint = Paint()
    private var mCheckmarkPaint: Paint = Paint()
    private var mPrimaryColor = Color.BLUE
    private var mSecondaryColor = Color.BLUE
    private var mCheckmarkColor = Color.WHITE
    private var mRingBackgroundColor = Color.LTGRAY
    private var mDotMinimumRadius = 10
    private var mDotLargeRadius = 10
    private var mRingMinimumStroke = 10
    private var mRingLargeStroke = 10
    private var mExpandDotsDuration = 500
    private var mExpandDotsDelayDuration = 500
    private var mConnectDuration = 10
    private var mPartialFillDuration = 10
    private var mRotateDuration = 10
    private var mRingColorTransitionDuration = 10
    private var mEndCircleRadiusDuration = 10
    private var mCheckmarkDuration = 10
    private var mExpandRingDuration = 10
    private var mOnceAroundDuration = 10
    private var mArcSweepDuration = 10
    private var mFieldMinimumSize = 10
    private var mFieldLargeSize = 10
    private var mSliverDefaultSize = 360f * 10 / 100

    private var mArcSweep = 0f
    private var mXOffset = 0f
    private var mCenterX = 0
    private var mCenterY = 0
    private var mDotRadius = 0
    private var mBackgroundSweep = 0f
    private var mForegroundSweep = 0f
    private var mForegroundStart = 0f

    /*
    * property for foreground sweep (this angle is not equal to progress)
    */
    var foregroundSweep: Int
        get() = mForegroundSweep.roundToInt()
        set(sweep) {
            // Progress only moves the foreground ring once the intro has ended. Before that, the
            // partial-fill and once-around animators own mForegroundSweep, and writes made here
            // would be overwritten.
            if (mInitialAnimationFinished) {
                // Converts a percentage into degrees with integer arithmetic before the float
                // conversion, so 50 becomes 180f and 33 becomes 118f (33 * 360 = 11880, / 100 =
                // 118). The multiply comes first so the fraction is not truncated to zero.
                mForegroundSweep = (sweep * 360 / 100).toFloat()
            }
        }
    private var mAutoContinueInfinite = false
    private var mInitialAnimationFinished = false
    private var mCanvasRotation = 0f
    var mProgress = 0
    private var mEndWithCheckmark = false
    private var mEndWithFill = false
    var endWith: EndsWith = EndsWith.none
        set(ends) {
            field = ends
            when (ends) {
                EndsWith.none -> {
                    mEndWithCheckmark = false
                    mEndWithFill = false
                }
                EndsWith.checkmark -> {
                    mEndWithCheckmark = true
                    mEndWithFill = false
                }
                EndsWith.filledCheckmark -> {
                    mEndWithCheckmark = true
                    mEndWithFill = true
                }
                else -> {}
            }
        }

    private var mDrawingRectF: RectF = RectF()
    private var mCheckmarkPath: Path = Path()
    private var mCheckmarkPartialPath: Path = Path()
    private var mCheckmarkPathMeasure: PathMeasure = PathMeasure()
    private var mCheckmarkLength = 0f

    /*
     * Enumerations
     */
    private enum class LongInitialAnimation {
        Dots, Quarters, FullBackground
    }

    private enum class DrawLayer {
        Rings, RingFill, Checkmark
    }

    /*
     * private properties
     */
    private var drawinglayer = DrawLayer.Rings
    private var mLongInitialAnimation = LongInitialAnimation.Dots
    private var mRotationAnimator: ValueAnimator = ValueAnimator()
    private var mPartialFillAnimator: ValueAnimator = ValueAnimator()
    private var mDotDelayAnimator: ValueAnimator = ValueAnimator()
    private var mCheckmarkAnimator: ValueAnimator = ValueAnimator()
    private var mCheckmarkPathAnimator: ValueAnimator = ValueAnimator()
    private var mOnceAroundAnimator: ValueAnimator = ValueAnimator()
    private var mExpandRingAnimator: ValueAnimator = ValueAnimator()
    private var mCircleFillAnimator: ValueAnimator = ValueAnimator()
    private var mColorTransitionAnimator: ValueAnimator = ValueAnimator()
    private var mStrokeFillAnimator: ValueAnimator = ValueAnimator()
    private var mSweepStartAnimator: ValueAnimator = ValueAnimator()
    private var mSweepContractorAnimator: ValueAnimator = ValueAnimator()
    private var mSweepExpanderAnimator: ValueAnimator = ValueAnimator()
    private var mInfiniteRotationAnimator: ValueAnimator = ValueAnimator()
    private var mInitialRotationAnimator: ValueAnimator = ValueAnimator()
    private var mConnectorAnimator: ValueAnimator = ValueAnimator()
    private var mDotSizeAnimator: ValueAnimator = ValueAnimator()
    private var mExpandDotAnimator: ValueAnimator = ValueAnimator()
    private var mPreInfiniteAnimatorSet: AnimatorSet = AnimatorSet()
    private var mProgressCircularShortAnimatorSet: AnimatorSet = AnimatorSet()
    private var mExpandAnimatorSet: AnimatorSet = AnimatorSet()

    /*
     * properties
     */
    var isAnimating = false
    var isInitialized = false

    /*
     * public functions
     */
    fun setLongProgress(progress: Int, animate: Boolean) {
        // Without animation, the class jumps straight into the finished-intro state so that the
        // progress takes effect right away instead of being ignored by the foregroundSweep setter.
        if (!animate) {
            mInitialAnimationFinished = true
            mLongInitialAnimation = LongInitialAnimation.FullBackground
            drawinglayer = DrawLayer.Rings
        }
        setLoadingProgress(progress, animate)
    }

    /*
     * animator getters
     */
    val dotDelayAnimator: ValueAnimator
        get() {
            // Each getter builds a fresh animator and stores it in its field. The field therefore
            // always refers to the latest instance, which is what stopAnimations cancels.
            mDotDelayAnimator = ValueAnimator.ofInt(0, 100)
            mDotDelayAnimator.duration = mExpandDotsDelayDuration.toLong()
            addDotDelayAnimatorEndAnimationListener()
            return mDotDelayAnimator
        }
    private val expandRingAnimator: ValueAnimator
        private get() {
            mExpandRingAnimator = ValueAnimator.ofFloat(0f, 360f)
            mExpandRingAnimator.duration = mExpandRingDuration.toLong()
            mExpandRingAnimator.repeatCount = 0
            mExpandRingAnimator.interpolator = LinearInterpolator()
            addExpandRingAnimatorUpdateListener()
            return mExpandRingAnimator
        }
    val onceAroundAnimator: ValueAnimator
        get() {
            mOnceAroundAnimator = ValueAnimator.ofFloat(0f, 360f)
            mOnceAroundAnimator.duration = mOnceAroundDuration.toLong()
            mOnceAroundAnimator.repeatCount = 0
            mOnceAroundAnimator.interpolator = LinearInterpolator()
            addOnceAroundAnimationUpdateListener()
            addOnceAroundAnimationEndAnimationListener()
            return mOnceAroundAnimator
        }
    private val expandDotAnimator: ValueAnimator
        private get() {
            mExpandDotAnimator = ValueAnimator.ofInt(
                0,
                (mCenterX - Utility.getPixelsFromDP(2f)).toFloat().roundToInt()
            )
            val strokePixels = scaledSize(
                (mCenterX * 2).toFloat(),
                mFieldMinimumSize.toFloat(),
                mFieldLargeSize.toFloat(),
                mDotMinimumRadius.toFloat(),
                mDotLargeRadius.toFloat()
            )
            // Each dot travels from the center outward until it reaches the ring, stopping one
            // scaled dot radius before the edge.
            mExpandDotAnimator = ValueAnimator.ofInt(0, (mCenterX - strokePixels).roundToInt())
            mExpandDotAnimator.duration = mExpandDotsDuration.toLong()
            mExpandDotAnimator.interpolator = DecelerateInterpolator()
            addExpandDotAnimatorUpdateListener()
            return mExpandDotAnimator
        }
    private val dotSizeAnimator: ValueAnimator
        private get() {
            mDotSizeAnimator =
                ValueAnimator.ofInt(Utility.getPixelsFromDP(9f), Utility.getPixelsFromDP(6f))
            mDotSizeAnimator = ValueAnimator.ofInt(mDotLargeRadius, mDotMinimumRadius)
            mDotSizeAnimator.duration = mExpandDotsDuration.toLong()
            addDotSizeAnimatorUpdateListener()
            return mDotSizeAnimator
        }
    private val connectorAnimator: ValueAnimator
        private get() {
            // The arc sweep starts at 2 degrees so the quarter arcs are never empty. It ends at 90
            // degrees so that four arcs, each rotated 90 degrees, join into a full ring.
            mConnectorAnimator = ValueAnimator.ofFloat(2f, 90f)
            mConnectorAnimator.duration = mConnectDuration.toLong()
            mConnectorAnimator.repeatCount = 0
            mConnectorAnimator.interpolator = LinearInterpolator()
            addConnectorAnimatorUpdateListener()
            return mConnectorAnimator
        }
    private val initialRotationAnimator: ValueAnimator
        private get() {
            mInitialRotationAnimator = ValueAnimator.ofFloat(0f, INITIAL_ROTATION_ANGLE)
            mInitialRotationAnimator.duration = (mExpandDotsDuration + mExpandDotsDelayDuration
                    + mConnectDuration + mPartialFillDuration).toLong()
            mInitialRotationAnimator.repeatCount = 0
            mInitialRotationAnimator.interpolator = AccelerateInterpolator()
            addInitialRotationAnimatorUpdateListener()
            return mInitialRotationAnimator
        }
    private val infiniteRotationAnimator: ValueAnimator
        private get() {
            // The animator starts from the current rotation so there is no jump when switching
            // over from the initial spin.
            mInfiniteRotationAnimator = ValueAnimator.ofFloat(0f + mCanvasRotation, 360f + mCanvasRotation)
            mInfiniteRotationAnimator.duration = mRotateDuration.toLong()
            mInfiniteRotationAnimator.repeatCount = ValueAnimator.INFINITE
            mInfiniteRotationAnimator.repeatMode = ValueAnimator.RESTART
            mInfiniteRotationAnimator.interpolator = LinearInterpolator()
            addInfiniteRotationAnimatorUpdateListener()
            return mInfiniteRotationAnimator
        }
    val sweepExpanderAnimator: ValueAnimator
        get() {
            mSweepExpanderAnimator = ValueAnimator.ofFloat(mSliverDefaultSize, SWEEP_EXPAND_ANGLE_MAX)
            mSweepExpanderAnimator.duration = mArcSweepDuration.toLong()
            mSweepExpanderAnimator.interpolator = AccelerateDecelerateInterpolator()
            addSweepExpanderUpdateListener()
            addSweepExpanderEndAnimationListener()
            return mSweepExpanderAnimator
        }
    val sweepContractorAnimator: ValueAnimator
        get() {
            mSweepContractorAnimator =
                ValueAnimator.ofFloat(SWEEP_EXPAND_ANGLE_MAX, mSliverDefaultSize)
            mSweepContractorAnimator.duration = mArcSweepDuration.toLong()
            mSweepContractorAnimator.interpolator = LinearInterpolator()
            setupSweepContractorListeners()
            return mSweepContractorAnimator
        }
    private val sweepStartAnimator: ValueAnimator
        private get() {
            mSweepStartAnimator = ValueAnimator.ofFloat(
                mForegroundStart,
                mForegroundStart + SWEEP_EXPAND_ANGLE_MAX - mSliverDefaultSize
            )
            setupSweepAnimator()
            return mSweepStartAnimator
        }
    private val strokeFillAnimator: ValueAnimator
        private get() {
            mStrokeFillAnimator = getCircleFillAnimator(
                mEndFillPaint.strokeWidth,
                (mDrawingRectF.width() + mEndFillPaint.strokeWidth) / 2
            )
            mStrokeFillAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The checkmark follows the fill only for filledCheckmark, which is the only
                    // case where mEndWithFill is set.
                    if (mEndWithCheckmark) {
                        startCheckmarkAnimation()
                    }
                }
            })
            return mStrokeFillAnimator
        }
    private val checkmarkAnimator: ValueAnimator
        private get() {
            mCheckmarkAnimator = checkmarkPathAnimator
            mCheckmarkAnimator.addUpdateListener { animation: ValueAnimator ->
                mCheckmarkLength = animation.animatedFraction
                doInvalidate()
            }
            return mCheckmarkAnimator
        }
    private val checkmarkPathAnimator: ValueAnimator
        private get() {
            mCheckmarkPathAnimator = ValueAnimator.ofFloat(0f, 1.0f)
            mCheckmarkPathAnimator.duration = mCheckmarkDuration.toLong()
            mCheckmarkPathAnimator.repeatCount = 0
            mCheckmarkPathAnimator.interpolator = LinearInterpolator()
            return mCheckmarkPathAnimator
        }

    /**
     * Creates the animator that grows the foreground ring from nothing
     * to the sliver size.
     */
    fun partialFillAnimator(): ValueAnimator {
        mPartialFillAnimator = ValueAnimator.ofFloat(0f, mSliverDefaultSize)
        mPartialFillAnimator.duration = mPartialFillDuration.toLong()
        mPartialFillAnimator.repeatCount = 0
        mPartialFillAnimator.interpolator = LinearInterpolator()
        addPartialFillAnimatorUpdateListener()
        addPartialFillAnimatorEndAnimationListener()
        return mPartialFillAnimator
    }

    /**
     * Sets up the color animator transitioning from the primary
     * to the secondary color.
     *
     * @param paint The paint to trigger invalidation when its color is set.
     */
    private fun getColorTransitionAnimator(paint: Paint?): ValueAnimator {
        mColorTransitionAnimator = ValueAnimator()
        mColorTransitionAnimator.setIntValues(mPrimaryColor, mSecondaryColor)
        mColorTransitionAnimator.setEvaluator(ArgbEvaluator())
        mColorTransitionAnimator.duration = mRingColorTransitionDuration.toLong()
        addColorTransistionAnimatorUpdateListener(paint)
        return mColorTransitionAnimator
    }

    /**
     * Sets up the Animator that expands the end circle to a final fill state
     * for a specific duration.
     */
    private fun getCircleFillAnimator(startWidth: Float, endWidth: Float): ValueAnimator {
        mCircleFillAnimator = ValueAnimator()
        mCircleFillAnimator.setFloatValues(startWidth, endWidth)
        mCircleFillAnimator.duration = mEndCircleRadiusDuration.toLong()
        addCircleFillAnimatorUpdateListener()
        return mCircleFillAnimator
    }

    /*
     * public functions
     */
    fun init(canvasSize: Int) {
        initializeDrawingParameters(canvasSize)
        initializeSweepStarts()
        isInitialized = true
    }

    /**
     * Sets up the default values for the drawing parameters
     * based on canvas size.
     *
     * @param canvasSize The width of the canvas.
     */
    private fun initializeDrawingParameters(canvasSize: Int) {
        val strokeWidth = scaledSize(
            canvasSize.toFloat(),
            mFieldMinimumSize.toFloat(),
            mFieldLargeSize.toFloat(),
            mRingMinimumStroke.toFloat(),
            mRingLargeStroke.toFloat()
        )
        val w05 = strokeWidth / 2
        // The rect is inset by half a stroke so the stroked ring stays inside the canvas.
        mDrawingRectF = RectF(w05, w05, canvasSize - w05, canvasSize - w05)
        initPaintsForMinimum()
        setAllStrokeWidths(strokeWidth)
        setCenterXAndY(canvasSize)
    }

    /**
     * Set the starting angle of the foreground and background sweeps.
     */
    private fun initializeSweepStarts() {
        mBackgroundSweep = 360f
        mForegroundSweep = 0f
    }

    /**
     * Recreates all paints as anti-aliased paints with their styles and colors.
     */
    private fun initPaintsForMinimum() {
        mDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDotPaint.style = Paint.Style.FILL
        mDotPaint.color = mPrimaryColor
        mForegroundRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mForegroundRingPaint.style = Paint.Style.STROKE
        mForegroundRingPaint.strokeWidth = mRingMinimumStroke.toFloat()
        mForegroundRingPaint.strokeCap = Paint.Cap.ROUND
        mForegroundRingPaint.color = mPrimaryColor
        mBackgroundRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBackgroundRingPaint.style = Paint.Style.STROKE
        mBackgroundRingPaint.strokeWidth = mRingMinimumStroke.toFloat()
        mBackgroundRingPaint.strokeCap = Paint.Cap.ROUND
        mBackgroundRingPaint.color = mRingBackgroundColor
        mEndFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mEndFillPaint.style = Paint.Style.STROKE
        mEndFillPaint.strokeCap = Paint.Cap.ROUND
        mEndFillPaint.color = mSecondaryColor
        mCheckmarkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mCheckmarkPaint.style = Paint.Style.STROKE
        mCheckmarkPaint.strokeCap = Paint.Cap.ROUND
        mCheckmarkPaint.color = Color.WHITE
    }

    /**
     * Sets the StrokeWidths of all drawing objects.
     *
     * @param strokeWidth - The width of the Stroke.
     */
    private fun setAllStrokeWidths(strokeWidth: Float) {
        mEndFillPaint.strokeWidth = strokeWidth
        mCheckmarkPaint.strokeWidth = strokeWidth
        mForegroundRingPaint.strokeWidth = strokeWidth
        mBackgroundRingPaint.strokeWidth = strokeWidth
    }

    /**
     * Sets the X and Y Center points to the
     * mid point of the canvas.
     *
     * @param canvasSize The width / height of the canvas.
     */
    private fun setCenterXAndY(canvasSize: Int) {
        mCenterX = canvasSize / 2
        mCenterY = mCenterX
    }

    /**
     * Stop all animations
     */
    fun stopAnimations() {
        stopAnimator(mPartialFillAnimator)
        stopAnimator(mDotDelayAnimator)
        stopAnimator(mCheckmarkAnimator)
        // The checkmark path animator is the same object as mCheckmarkAnimator once the checkmark
        // getter has run.
        stopAnimator(mCheckmarkAnimator)
        stopAnimator(mOnceAroundAnimator)
        stopAnimator(mExpandDotAnimator)
        stopAnimator(mCircleFillAnimator)
        stopAnimator(mColorTransitionAnimator)
        stopAnimator(mStrokeFillAnimator)
        stopAnimator(mSweepStartAnimator)
        stopAnimator(mSweepContractorAnimator)
        stopAnimator(mSweepExpanderAnimator)
        stopAnimator(mInfiniteRotationAnimator)
        stopAnimator(mInitialRotationAnimator)
        stopAnimator(mConnectorAnimator)
        stopAnimator(mDotSizeAnimator)
        stopAnimator(mExpandDotAnimator)
        stopAnimatorSet(mPreInfiniteAnimatorSet)
        stopAnimatorSet(mProgressCircularShortAnimatorSet)
        stopAnimatorSet(mExpandAnimatorSet)
        isAnimating = false
    }

    /**
     * Stops the specified animator
     *
     * @param animator - The animator to stop.
     */
    private fun stopAnimator(animator: ValueAnimator) {
        // Listeners are removed before cancel. Otherwise cancel would fire onAnimationEnd, and end
        // listeners here start follow-up animations.
        animator.pause()
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.cancel()
    }

    /**
     * Stops the specified AnimatorSet.
     *
     * @param set - the animator set to stop.
     */
    private fun stopAnimatorSet(set: AnimatorSet) {
        set.pause()
        set.removeAllListeners()
        // With listeners already removed, calling end after cancel does not trigger any chained
        // animation.
        set.cancel()
        set.end()
    }

    /**
     * Creates the checkmark path object
     *
     * @param canvas      - the drawing canvas
     * @param circleWidth - the circle width
     * @param strokeWidth - the stroke of the checkmark
     * @param color       - what color the checkmark should be
     */
    private fun createCheckmarkPath(
        canvas: Canvas,
        circleWidth: Float,
        strokeWidth: Float,
        color: Int
    ) {
        setupCheckmarkPath(canvas, circleWidth)
        mCheckmarkPathMeasure = PathMeasure(mCheckmarkPath, false)
        mCheckmarkPaint.strokeWidth = strokeWidth
        mCheckmarkPaint.color = color
    }

    /**
     * Builds the checkmark path relative to the center of the canvas.
     *
     * @param canvas      - Canvas on which the checkmark path is placed.
     * @param circleWidth - The width of the circle.
     */
    private fun setupCheckmarkPath(canvas: Canvas, circleWidth: Float) {
        mCheckmarkPath = Path()
        // The path starts 0.2 of the circle width to the left of the center, drops 0.15/0.16 to
        // the bottom of the check, and then rises 0.3/0.35 to the top right. All offsets scale
        // with the circle width.
        mCheckmarkPath.moveTo(
            canvas.width / 2 - 0.2f * circleWidth,
            (canvas.height / 2).toFloat()
        )
        mCheckmarkPath.rLineTo(0.15f * circleWidth, 0.16f * circleWidth)
        mCheckmarkPath.rLineTo(0.3f * circleWidth, -0.35f * circleWidth)
        mCheckmarkPath.fillType = Path.FillType.WINDING
    }

    private fun indicatorLongDraw(canvas: Canvas) {
        // The -90 offset puts angle 0 at the top of the view instead of the right side.
        canvas.rotate(
            mCanvasRotation - 90,
            mCenterX.toFloat(), mCenterY.toFloat()
        )
        if (mLongInitialAnimation != LongInitialAnimation.FullBackground) {
            drawInitialDotsAndQuarters(canvas)
        } else {
            ringDrawLong(canvas)
        }
    }

    private fun drawInitialDotsAndQuarters(canvas: Canvas) {
        var i = 0
        // Each of the four passes rotates a further 90 degrees before drawing. This places one dot
        // or quarter arc at each quarter of the circle.
        while (i < 4) {
            i++
            canvas.rotate(90f, mCenterX.toFloat(), mCenterY.toFloat())
            drawLongInitialAnimation(canvas)
        }
    }

    private fun drawLongInitialAnimation(canvas: Canvas) {
        when (mLongInitialAnimation) {
            LongInitialAnimation.Dots -> drawDot(canvas)
            else -> drawArcSweep(canvas)
        }
    }

    /**
     * Draws the long indicator onto the canvas, or the end animation
     * once the rings are no longer the drawing layer.
     *
     * @param canvas The canvas on which to draw.
     */
    fun longDraw(canvas: Canvas) {
        if (drawinglayer == DrawLayer.Rings) {
            indicatorLongDraw(canvas)
        } else {
            drawEndAnimation(canvas)
        }
    }

    /**
     * Draws the short progress indicator onto the canvas, or the end animation
     * once the rings are no longer the drawing layer.
     *
     * @param canvas The canvas on which to draw.
     */
    fun progressShortDraw(canvas: Canvas) {
        if (drawinglayer == DrawLayer.Rings) {
            ringDrawShort(canvas)
        } else {
            drawEndAnimation(canvas)
        }
    }

    /**
     * Draw the end animation for this scenario.
     *
     * @param canvas Canvas to be drawn upon.
     */
    private fun drawEndAnimation(canvas: Canvas) {
        when (drawinglayer) {
            DrawLayer.Checkmark -> drawCheckmarkPath(canvas)
            else -> drawEndWithFillCircle(canvas, mDrawingRectF)
        }
    }

    /**
     * Draws the rings for the short progress
     * circular graphic status indicators.
     *
     * @param canvas The canvas on which to draw.
     */
    private fun ringDrawShort(canvas: Canvas) {
        // Short mode has no rotation animator, so only the offset that puts the start at the top
        // is applied.
        canvas.rotate(
            -90f,
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat()
        )
        ringDrawLong(canvas)
    }

    private fun ringDrawLong(canvas: Canvas) {
        drawBackground(canvas)
        drawForeground(canvas)
    }

    /**
     * Creates and runs the set of Initial Animations, while setting up the state
     * of the indicator to animate.
     */
    /*
     * animation definitions - public
     */
    fun startInitialAnimations(continueInfinite: Boolean) {
        initializeAnimationParameters(continueInfinite)
        startExpandAnimationSet()
        isAnimating = true
    }

    /**
     * Initializes the animation parameters at the beginning of the Initial Animation cycle
     * and starts the initial rotation.
     *
     * @param continueInfinite Whether or not the animations will move on to the infinite animation.
     */
    private fun initializeAnimationParameters(continueInfinite: Boolean) {
        mAutoContinueInfinite = continueInfinite
        mLongInitialAnimation = LongInitialAnimation.Dots
        // Dots are drawn in the ring background colour during the intro. The primary colour
        // appears only once the partial fill begins.
        mDotPaint.color = mRingBackgroundColor
        mRotationAnimator = initialRotationAnimator
        mRotationAnimator.start()
    }

    /**
     * Starts the AnimatorSet that moves the dots away from the center while
     * shrinking them from the large to the minimum radius.
     * <p>
     * After this animation ends, connectAnimation is called.
     */
    private fun startExpandAnimationSet() {
        val set = AnimatorSet()
        mExpandAnimatorSet = set
        set.playTogether(expandDotAnimator, dotSizeAnimator)
        addExpandAnimationSetEndAnimationListener(set)
        set.start()
    }

    private fun addExpandAnimationSetEndAnimationListener(expandAnimationSet: AnimatorSet) {
        expandAnimationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                connectAnimation()
            }
        })
    }

    /**
     * Starts the partial fill animation
     */
    private fun partialFillAnimation() {
        // Switching to FullBackground before the fill starts means the next frame draws full rings
        // instead of quarter arcs.
        mLongInitialAnimation = LongInitialAnimation.FullBackground
        mForegroundRingPaint.color = mPrimaryColor
        val animator = partialFillAnimator()
        animator?.start()
    }

    /**
     * Start the infinite animation
     */
    fun startInfiniteAnimation() {
        mLongInitialAnimation = LongInitialAnimation.FullBackground
        // The finite initial rotation is cancelled so its updates cannot fight with the infinite
        // rotation over mCanvasRotation.
        mRotationAnimator.cancel()
        mRotationAnimator = infiniteRotationAnimator
        mRotationAnimator.start()
        sweepExpanderAnimator.start()
        isAnimating = true
    }

    /**
     * Adds an AnimatorListener that switches the initial animation from the dots
     * to the quarter arcs once the dot delay has passed.
     */
    private fun addDotDelayAnimatorEndAnimationListener() {
        mDotDelayAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only after the delay do the dots give way to the quarter arcs that the connector
                // grows.
                mLongInitialAnimation = LongInitialAnimation.Quarters
            }
        })
    }

    /**
     * Updates the foreground sweep from the start of the ring while the partial fill runs.
     */
    private fun addPartialFillAnimatorUpdateListener() {
        mPartialFillAnimator.addUpdateListener { animation: ValueAnimator ->
            mForegroundStart = 0f
            mForegroundSweep = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /**
     * Marks the initial animation as finished and either continues into the
     * infinite animation or applies the current progress.
     */
    private fun addPartialFillAnimatorEndAnimationListener() {
        mPartialFillAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mInitialAnimationFinished = true
                // In infinite mode the progress is ignored. Otherwise the progress stored while
                // the intro ran is applied now.
                if (mAutoContinueInfinite) {
                    startInfiniteAnimation()
                } else {
                    setLoadingProgress(mProgress, true)
                }
            }
        })
    }

    /**
     * Applies the animated color to the given paint.
     *
     * @param paint - the Paint object we wish to animate the color of.
     */
    private fun addColorTransistionAnimatorUpdateListener(paint: Paint?) {
        mColorTransitionAnimator.addUpdateListener { animation: ValueAnimator ->
            if (paint != null) {
                paint.color = animation.animatedValue as Int
                doInvalidate()
            }
        }
    }

    /**
     * Animates the stroke width of the end fill paint so that the ring
     * expands to a filled circle.
     */
    private fun addCircleFillAnimatorUpdateListener() {
        mCircleFillAnimator.addUpdateListener { animation: ValueAnimator ->
            mEndFillPaint.strokeWidth = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /**
     * Updates the mBackgroundSweep to create the "expanding ring" effect.
     */
    private fun addExpandRingAnimatorUpdateListener() {
        mExpandRingAnimator.addUpdateListener { animation: ValueAnimator ->
            mBackgroundSweep = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /**
     * Moves the start of a sliver-sized foreground arc once around the ring.
     */
    private fun addOnceAroundAnimationUpdateListener() {
        mOnceAroundAnimator.addUpdateListener { animation: ValueAnimator ->
            mForegroundStart = animation.animatedValue as Float
            mForegroundSweep = mSliverDefaultSize
            doInvalidate()
        }
    }

    /**
     * Marks the initial animation as finished and applies the current progress.
     */
    private fun addOnceAroundAnimationEndAnimationListener() {
        mOnceAroundAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mInitialAnimationFinished = true
                // The progress set while the short intro played is applied here, which can go
                // straight into the end animation at 100.
                setLoadingProgress(mProgress, true)
            }
        })
    }

    /**
     * Starts the ProgressCircularShort animations.
     */
    fun startProgressCircularShortAnimations() {
        mProgressCircularShortAnimatorSet = AnimatorSet()
        mProgressCircularShortAnimatorSet.playSequentially(
            expandRingAnimator, partialFillAnimator(), onceAroundAnimator
        )
        mProgressCircularShortAnimatorSet.start()
    }

    /**
     * Runs the dot delay followed by the connector animation, which grows
     * arcs between the dots, and then the partial fill.
     */
    private fun connectAnimation() {
        mPreInfiniteAnimatorSet = AnimatorSet()
        mPreInfiniteAnimatorSet.playSequentially(dotDelayAnimator, connectorAnimator)
        addPreInfiniteAnimatorEndAnimationListener()
        mPreInfiniteAnimatorSet.start()
    }

    private fun addPreInfiniteAnimatorEndAnimationListener() {
        mPreInfiniteAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                partialFillAnimation()
            }
        })
    }

    /**
     * Draws a circle onto the canvas so that it doesn't use
     * any paths and whatnot.
     *
     * @param canvas - the canvas to be drawn upon.
     */
    private fun drawDot(canvas: Canvas) {
        canvas.drawCircle(
            (mCenterX + mXOffset),
            mCenterY.toFloat(),
            mDotRadius.toFloat(),
            mDotPaint
        )
    }

    private fun drawArcSweep(canvas: Canvas) {
        canvas.drawArc(mDrawingRectF, 0f, mArcSweep, false, mBackgroundRingPaint)
    }

    /**
     * Draws the Background Ring of the circular progress indicator
     * up to the current background sweep.
     *
     * @param canvas The Canvas on which to draw the Background Ring.
     */
    private fun drawBackground(canvas: Canvas) {
        canvas.drawArc(
            mDrawingRectF,
            0f,
            mBackgroundSweep,
            false,
            mBackgroundRingPaint
        )
    }

    /**
     * Draws the foreground ring onto the canvas.  This will increase
     * in size as the progress increases giving the impression of a spinner.
     *
     * @param canvas The Canvas on which to draw the Foreground Ring.
     */
    private fun drawForeground(canvas: Canvas) {
        canvas.drawArc(
            mDrawingRectF,
            mForegroundStart,
            mForegroundSweep,
            false,
            mForegroundRingPaint
        )
    }

    /**
     * Draws a filled circle to the canvas.
     *
     * @param canvas       - the canvas on which to draw the circle.
     * @param canvasRectF  - the rectangle defined by the canvas
     */
    private fun drawEndWithFillCircle(canvas: Canvas, canvasRectF: RectF) {
        val strokeWidth = mEndFillPaint.strokeWidth
        canvas.drawCircle(
            canvasRectF.centerX(), canvasRectF.centerY(),
            (canvasRectF.width() + mRingMinimumStroke) / 2 - strokeWidth / 2,
            mEndFillPaint
        )
    }

    /**
     * Recreates the checkmark path and draws the filled fraction of it.
     */
    private fun drawCheckmark(
        canvas: Canvas,
        drawingRectF: RectF,
        strokeWidth: Float,
        color: Int,
        fill: Float
    ) {
        // The path is rebuilt on every frame from the canvas size, so a canvas resize is picked up
        // without re-initialisation.
        createCheckmarkPath(canvas, drawingRectF.width(), strokeWidth, color)
        mCheckmarkPartialPath.reset()
        mCheckmarkPathMeasure.getSegment(
            0.0f, mCheckmarkPathMeasure.length * fill,
            mCheckmarkPartialPath, true
        )
        canvas.drawPath(mCheckmarkPartialPath, mCheckmarkPaint)
    }

    /**
     * Invalidates the hosting view so that it is redrawn.
     */
    private fun doInvalidate() {
        mView.invalidate()
    }

    /**
     * Adds an update listener to the expand dot animator
     * that updates the X Offset.
     */
    private fun addExpandDotAnimatorUpdateListener() {
        mExpandDotAnimator.addUpdateListener { animation: ValueAnimator ->
            mXOffset = (animation.animatedValue as Int).toFloat()
            doInvalidate()
        }
    }

    /**
     * Adds an update listener to the dot size animator
     * that updates the Dot Radius each frame.
     */
    private fun addDotSizeAnimatorUpdateListener() {
        mDotSizeAnimator.addUpdateListener { animation: ValueAnimator ->
            mDotRadius = animation.animatedValue as Int
        }
    }

    /**
     * Adds an update listener to the connector animator.
     */
    private fun addConnectorAnimatorUpdateListener() {
        mConnectorAnimator.addUpdateListener { animation: ValueAnimator ->
            mArcSweep = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /**
     * Adds the functionality to the initial rotation animator
     * that updates the canvas rotation for use in
     * the drawing functions.
     */
    private fun addInitialRotationAnimatorUpdateListener() {
        mInitialRotationAnimator.addUpdateListener { animation: ValueAnimator ->
            mCanvasRotation = animation.animatedValue as Float
            doInvalidate()
        }
    }

    private fun addInfiniteRotationAnimatorUpdateListener() {
        mInfiniteRotationAnimator.addUpdateListener { animation: ValueAnimator ->
            mCanvasRotation = animation.animatedValue as Float
            doInvalidate()
        }
    }

    private fun addSweepExpanderUpdateListener() {
        mSweepExpanderAnimator.addUpdateListener { animation: ValueAnimator ->
            mForegroundSweep = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /**
     * Adds an AnimatorListenerAdapter that starts the sweep contractor and
     * the sweep start animators once the expansion ends.
     */
    private fun addSweepExpanderEndAnimationListener() {
        mSweepExpanderAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The contractor and the start shift run together and share mArcSweepDuration, so
                // the two stay in step.
                sweepContractorAnimator.start()
                sweepStartAnimator.start()
            }
        })
    }

    /*
     * create setup functions for the mSweepContractorAnimator ValueAnimator
     */
    private fun setupSweepContractorListeners() {
        addSweepContractorUpdateListener()
        addSweepContractorEndAnimationListener()
    }

    /*
     * sets up the end animation listener for the sweep contractor animator,
     * which starts the sweep expander again
     */
    private fun addSweepContractorEndAnimationListener() {
        mSweepContractorAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Expander and contractor restart each other, which makes the loop endless until
                // stopAnimations removes the listeners. The start angle keeps accumulating past
                // 360 over the cycles.
                sweepExpanderAnimator.start()
            }
        })
    }

    /*
     * sets up the update listener for the sweep contractor animator
     */
    private fun addSweepContractorUpdateListener() {
        mSweepContractorAnimator.addUpdateListener { animation: ValueAnimator ->
            mForegroundSweep = animation.animatedValue as Float
            doInvalidate()
        }
    }

    /*
     * sets up the start angle animator for the foreground ring
     */
    private fun setupSweepAnimator() {
        mSweepStartAnimator.duration = mArcSweepDuration.toLong()
        mSweepStartAnimator.repeatCount = 0
        mSweepStartAnimator.interpolator = LinearInterpolator()
        mSweepStartAnimator.addUpdateListener { animation: ValueAnimator ->
            mForegroundStart = animation.animatedValue as Float
            doInvalidate()
        }
    }

    fun setEndingAttributes(attrs: AttributeSet?) {
        val array =
            mView.context.theme.obtainStyledAttributes(attrs, R.styleable.IDSLoadingGraphics, 0, 0)
        // When the attribute is absent, index 0 is used.
        val endWithIndex = array.getInt(R.styleable.IDSLoadingGraphics_endWith, 0)
        endWith =
            EndsWith.values()[endWithIndex]
        array.recycle()
    }

    /**
     * Starts the circle fill animation and sets the internal
     * drawing layer to the ring fill.
     */
    private fun startCircleFillAnimation() {
        drawinglayer = DrawLayer.RingFill
        strokeFillAnimator.start()
    }

    private fun startCheckmarkAnimation() {
        drawinglayer = DrawLayer.Checkmark
        checkmarkAnimator.start()
    }

    private fun startEndAnimation() {
        // Fill is checked first because filledCheckmark sets both flags. The fill animator's end
        // listener then starts the checkmark.
        if (mEndWithFill) {
            startCircleFillAnimation()
        } else if (mEndWithCheckmark) {
            startCheckmarkAnimation()
        } else {
            startFinalColorTransition()
        }
    }

    private fun startFinalColorTransition() {
        val mFinalColorTransition = getColorTransitionAnimator(mForegroundRingPaint)
        mFinalColorTransition?.start()
        // In this case the rings stay visible and only the foreground colour fades from primary to
        // secondary.
        drawinglayer = DrawLayer.Rings
    }

    private fun drawCheckmarkPath(canvas: Canvas) {
        val color = mCheckmarkColor
        if (mEndWithFill) {
            drawEndWithFillCircle(canvas, mDrawingRectF)
        }
        drawCheckmark(
            canvas, mDrawingRectF, getStrokePixels(mDrawingRectF.width()),
            color, mCheckmarkLength
        )
    }

    private fun getStrokePixels(canvasSize: Float): Float {
        val minCircleSize = mFieldMinimumSize.toFloat()
        val maxCircleSize = mFieldLargeSize.toFloat()
        val minDotSize = mDotMinimumRadius.toFloat()
        val maxDotSize = mDotLargeRadius.toFloat()
        return scaledSize(canvasSize, minCircleSize, maxCircleSize, minDotSize, maxDotSize)
    }

    val loadingProgress: Int
        get() = mProgress

    fun setLoadingProgress(progress: Int, animate: Boolean) {
        mProgress = progress
        if (animate) {
            // While an end animation owns the canvas (RingFill or Checkmark), an animated progress
            // update only records mProgress. That keeps a late update from restarting the ending.
            if (drawinglayer == DrawLayer.Rings) {
                updateSweep(progress)
            }
        } else {
            // A non-animated update always brings the ring layer back, even from an end state.
            drawinglayer = DrawLayer.Rings
            updateSweep(progress)
        }
    }

    private fun updateSweep(progress: Int) {
        foregroundSweep = progress
        // Only an exact 100 after the intro has finished triggers the ending. Values above 100 still
        // set the sweep (more than a full turn) but never start the end animation.
        if (progress == 100 && mInitialAnimationFinished) {
            startEndAnimation()
        }
        doInvalidate()
    }

    fun setColor(@ColorInt colorInt: Int) {
        mPrimaryColor = colorInt
    }

    fun setSecondaryColor(@ColorInt colorInt: Int) {
        mSecondaryColor = colorInt
    }

    fun setCheckmarkColor(@ColorInt colorInt: Int) {
        mCheckmarkColor = colorInt
    }

    fun setRingBackgroundColor(@ColorInt colorInt: Int) {
        mRingBackgroundColor = colorInt
    }

    fun setDotMinimumRadius(radius: Int) {
        mDotMinimumRadius = radius
    }

    fun setDotLargeRadius(radius: Int) {
        mDotLargeRadius = radius
    }

    fun setRingMinimumStroke(stroke: Int) {
        mRingMinimumStroke = stroke
    }

    fun setRingLargeStroke(stroke: Int) {
        mRingLargeStroke = stroke
    }

    fun setExpandDotsDuration(duration: Int) {
        mExpandDotsDuration = duration
    }

    fun setExpandDotsDelayDuration(duration: Int) {
        mExpandDotsDelayDuration = duration
    }

    fun setConnectDuration(duration: Int) {
        mConnectDuration = duration
    }

    fun setPartialFillDuration(duration: Int) {
        mPartialFillDuration = duration
    }

    fun setRotateDuration(duration: Int) {
        mRotateDuration = duration
    }

    fun setRingColorTransitionDuration(duration: Int) {
        mRingColorTransitionDuration = duration
    }

    fun setEndCircleRadiusDuration(duration: Int) {
        mEndCircleRadiusDuration = duration
    }

    fun setCheckmarkDuration(duration: Int) {
        mCheckmarkDuration = duration
    }

    fun setExpandRingDuration(duration: Int) {
        mExpandRingDuration = duration
    }

    fun setOnceAroundDuration(duration: Int) {
        mOnceAroundDuration = duration
    }

    fun setArcSweepDuration(duration: Int) {
        mArcSweepDuration = duration
    }

    fun setFieldMinimumSize(size: Int) {
        mFieldMinimumSize = size
    }

    fun setFieldLargeSize(size: Int) {
        mFieldLargeSize = size
    }

    fun setCircleFillDefaultSize(size: Int) {
        // Converts a percentage of the circle into degrees, for example 10 gives 36.
        mSliverDefaultSize = (size * 360.0 / 100).toFloat()
    }

    companion object {
        private const val INITIAL_ROTATION_ANGLE = 720f
        private const val FINAL_ROTATION_ANGLE = 360f
        private const val SWEEP_EXPAND_ANGLE_MAX = 324f

        /**
         * Returns the size of a UI element based on the min,
         * max and actual size.  This function will also return the
         * minimum and maximum values should the actual size exceed
         * or be lower than the size limits.
         *
         * @param actualSize - The actual size in pixels
         * @param minSize    - At or below this size the minimum value is returned
         * @param maxSize    - Above this size the maximum value is returned
         * @param minValue   - The smallest value returned
         * @param maxValue   - The largest value returned
         * @return float - the finished size of whatever we are resizing for the UI Element
         */
        fun scaledSize(
            actualSize: Float,
            minSize: Float,
            maxSize: Float,
            minValue: Float,
            maxValue: Float
        ): Float {
            var outputScaled = minValue
            // At or below minSize the result stays minValue and above maxSize it is maxValue, so
            // the output never leaves the value range when minValue <= maxValue.
            if (actualSize > minSize) {
                // Actual size is larger than the minimum size
                outputScaled = if (actualSize > maxSize) maxValue else getOutputScaled(
                    actualSize, minSize, maxSize, minValue, maxValue
                )
            }
            return outputScaled
        }

        /**
         * Linearly maps the actual size from the size range onto the value range.
         *
         * @param actualSize - The actual size in pixels
         * @param minSize    - The lower bound of the size range
         * @param maxSize    - The upper bound of the size range
         * @param minValue   - The value for the lower bound
         * @param maxValue   - The value for the upper bound
         * @return float - the finished size of whatever we are resizing for the UI Element
         */
        private fun getOutputScaled(
            actualSize: Float,
            minSize: Float,
            maxSize: Float,
            minValue: Float,
            maxValue: Float
        ): Float {
            // Linear map: with sizes 10..50 and values 2..6, an actual size of 30 gives 2 + 20 /
            // 40 * 4 = 4. If minSize equals maxSize the division is by zero, but scaledSize only
            // calls this when actualSize lies strictly between them.
            return minValue + (actualSize - minSize) / (maxSize - minSize) * (maxValue - minValue)
        }

        const val START_DELAY_MILLIS = 100
        private const val SWEEP_EXPAND_ANGLE_MIN = 360f * 10 / 100 // 10%
    }
}
