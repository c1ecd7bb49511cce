/*
 * Draws a spinner of four dots that spread out from a center point, change size, shift color and
 * spin, and redraws through the host view on every animation frame. Callers set sizes and timings
 * before the first draw. The first draw only takes the canvas clip bounds, derives the center, dot
 * radii and travel distance, and starts the animators. Four repeating ValueAnimators run together
 * in one AnimatorSet, and each writes one field (offset, radius, paint color or canvas rotation)
 * that draw reads. stopAnimations discards the set so that startAnimations can build a new one.
 */
package com.intuit.uicomponents

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.intuit.uicomponents.interfaces.IDSAnimationInterface
import com.intuit.uicomponents.utils.Utility

import kotlin.math.min

/**
 * LoadingIndicatorShorts is a Drawable class that creates a set of animated loading shorts.
 */
class LoadingIndicatorShortDrawable(private val mView: View) : Drawable(), IDSAnimationInterface {

    /**
     * Side bounds and dot sizes passed to LoadingGraphicAnimations.scaledSize; they stay 0 until
     * setSideDimensions and setDotSizes are called.
     */
    private var sideMinPx = 0f
    private var sideLargePx = 0f
    private var dotCenterMinPx = 0f
    private var dotCenterLargePx = 0f
    private var dotEdgeMinPx = 0f
    private var dotEdgeLargePx = 0f

    /**
     * The expand duration drives the offset, size and color animators, which reverse each cycle;
     * the rotate duration is one full 360 degree turn.
     */
    private var mShortExpandMillis = 600
    private var mShortRotateMillis = 1200
    private var mCanvasRotation = 0f

    // The static dot positions
    private var mCenterX = 0
    /**
     * mCenterX also serves as the first-draw marker: 0 means setup has not run yet.
     */
    private var mCenterY = 0
    private var mDotRadius = 0
    private var mDotRadiusAtCenter = 0
    private var mDotRadiusAtEdge = 0
    /**
     * Distance of each dot from the center along its rotated x axis, written by the expand
     * animator.
     */
    private var mXOffset = 0f

    var isAnimating = true
    private var animatorSet = AnimatorSet()

    /**
     * Changing either color rebuilds the paint, but a running color animator keeps the values it
     * was created with until the animations are restarted.
     */
    var color: Int = 0
        set(value) {
            field = value
            initColors()
        }
    override var secondaryColor: Int = 0
        set(value) {
            field = value
            initColors()
        }

    private var mDotPaint = Paint()

    // How far the dots move out from the center; -1 until set
    private var mMovementMagnitude = -1

    init {
        initColors()
    }

    /**
     * Each pass rotates another 90 degrees about the center before drawing, so the four dots land
     * a quarter turn apart and the canvas ends one full turn from where it began.
     */
    private fun drawFourDotsNinetyDegreesRotated(canvas: Canvas) {
        for (i in 0..3) {
            canvas.rotate(90f, mCenterX.toFloat(), mCenterY.toFloat())
            drawDot(canvas)
        }
    }

    private fun setupFirstTimeThrough(canvas: Canvas): Boolean {
        // Nothing is painted on the first draw; that frame only sets up geometry and starts the
        // animators, whose updates invalidate the view and bring the next draw.
        if (mCenterX == 0) {
            bounds = canvas.clipBounds
            initCanvas()
            startAnimations()
            return true
        }
        return false
    }

    internal fun stopAnimations() {
        // Listeners are removed before cancel and end so that none react to them, and a fresh
        // AnimatorSet replaces the old one because startAnimations adds its animators with
        // playTogether.
        isAnimating = false
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        animatorSet.end()
        animatorSet = AnimatorSet()
    }

    fun setSideDimensions(sizeMin: Int, sizeLarge: Int) {
        sideMinPx = sizeMin.toFloat()
        sideLargePx = sizeLarge.toFloat()
    }

    fun setDotSizes(dotCenterMin: Int, dotCenterLarge: Int, dotEdgeMin: Int, dotEdgeLarge: Int) {
        // Each size is doubled on entry, and setDotRadii doubles the scaled value again after
        // converting it.
        dotCenterMinPx = (dotCenterMin * 2).toFloat()
        dotCenterLargePx = (dotCenterLarge * 2).toFloat()
        dotEdgeMinPx = (dotEdgeMin * 2).toFloat()
        dotEdgeLargePx = (dotEdgeLarge * 2).toFloat()
    }

    fun setAnimationMillis(expandMillis: Int, rotateMillis: Int) {
        mShortExpandMillis = expandMillis
        mShortRotateMillis = rotateMillis
    }

    private fun initColors() {
        mDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDotPaint.style = Paint.Style.FILL
        mDotPaint.color = color
    }


    internal fun setDiameter(diameter: Int) {
        // Integer division: a diameter of 51 gives a magnitude of 25. Any value of 0 or more stops
        // initCanvas from computing its own.
        mMovementMagnitude = diameter / 2
    }

    private fun initCanvas() {
        // For example, bounds of 100 by 80 give a drawing size of 80; with an edge radius of 6 and
        // no diameter set, the dots travel 80 / 2 - 6 = 34.
        val drawingSize = min(bounds.width(), bounds.height())
        setDotRadii(drawingSize)
        // Radii are set before the magnitude because the default magnitude depends on
        // mDotRadiusAtEdge.
        updateBounds()

        // Unless a diameter was set, the dots move out to half the drawing size minus the edge dot radius.
        mMovementMagnitude = if (mMovementMagnitude < 0) drawingSize / 2 - mDotRadiusAtEdge else mMovementMagnitude
    }

    private fun setDotRadii(drawingSize: Int) {
        val drawingSizePx = drawingSize.toFloat()
        // The drawing size is the smaller side of the bounds.
        // Based on the different window sizes the dots size should also update.
        mDotRadiusAtCenter = Utility.getDPFromPixels(
            LoadingGraphicAnimations.scaledSize(
                drawingSizePx, sideMinPx, sideLargePx, dotCenterMinPx, dotCenterLargePx
            )
        ) * 2
        mDotRadiusAtEdge = Utility.getDPFromPixels(
            LoadingGraphicAnimations.scaledSize(
                drawingSizePx, sideMinPx, sideLargePx, dotEdgeMinPx, dotEdgeLargePx
            )
        ) * 2
    }

    private fun updateBounds() {
        mCenterX = bounds.centerX()
        mCenterY = bounds.centerY()
    }

    /**
     * ValueAnimator that animates dots from the center position outward.
     * @return ValueAnimator
     */
    fun dotExpandOutwardAnimator(): ValueAnimator {
        // The values are captured when the animator is created, so the magnitude must be set
        // before startAnimations; the first draw ensures this by calling initCanvas first.
        val animator = ValueAnimator.ofInt(0, mMovementMagnitude)
        animator.duration = mShortExpandMillis.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            mXOffset = (animation.animatedValue as Int).toFloat()
            invalidate()
        }
        return animator
    }

    /**
     * ValueAnimator that animates the dot size between its center minimum and maximum edge dimensions.
     * @return ValueAnimator
     */
    fun dotSizeAnimator(): ValueAnimator {
        // Uses the same duration and reverse mode as the expand animator, so the size stays in
        // step with distance: the center radius at the center and the edge radius at the farthest
        // point.
        val animator = ValueAnimator.ofInt(mDotRadiusAtCenter, mDotRadiusAtEdge)
        animator.duration = mShortExpandMillis.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener { animation ->
            mDotRadius = animation.animatedValue as Int
            invalidate()
        }
        return animator
    }

    fun dotColorAnimator(): ValueAnimator {
        val animator = ValueAnimator()
        // ArgbEvaluator blends the colors channel by channel; plain int evaluation would step
        // through the raw integers between the two colors.
        animator.setIntValues(color, secondaryColor)
        animator.setEvaluator(ArgbEvaluator())
        animator.duration = mShortExpandMillis.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener { animation ->
            mDotPaint.color = animation.animatedValue as Int
            invalidate()
        }
        return animator
    }

    fun rotationAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.0f, 360.0f)
        animator.duration = mShortRotateMillis.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        // RESTART with a linear interpolator keeps a constant angular speed, and since 0 and 360
        // degrees are the same angle, the wrap shows no jump.
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            mCanvasRotation = animation.animatedValue as Float
            invalidate()
        }
        return animator
    }

    internal fun startAnimations() {
        isAnimating = true
        // All four animators start together and repeat on their own; the three that use the expand
        // duration stay in phase.
        animatorSet.playTogether(
            dotExpandOutwardAnimator(),
            dotColorAnimator(),
            dotSizeAnimator(),
            rotationAnimator()
        )
        animatorSet.start()
    }

    private fun drawDot(canvas: Canvas) {
        // The dot sits on the canvas's current x axis, and the preceding rotations place it in its
        // quarter.
        canvas.drawCircle(mCenterX + mXOffset, mCenterY.toFloat(), mDotRadius.toFloat(), mDotPaint)
    }

    private fun invalidate() {
        mView.invalidate()
    }

    /******** Drawable methods in use *********/
    override fun draw(canvas: Canvas) {
        if (setupFirstTimeThrough(canvas)) return
        // Rotating the whole canvas by the animated angle spins all four dots together around the
        // center.
        canvas.rotate(mCanvasRotation, mCenterX.toFloat(), mCenterY.toFloat())
        drawFourDotsNinetyDegreesRotated(canvas)
    }

    /******** Drawable methods we don't care about *********/
    override fun setAlpha(alpha: Int) {}

    /**
     * Ignored; the dot color is set only through the color properties and the color animator.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Reported as translucent because only the dots are painted and the rest of the bounds stays
     * transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
