package com.intuit.smartdocs.widgets.review.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.ui.graphics.toArgb

import com.github.chrisbanes.photoview.PhotoView
import com.intuit.smartdocs.extensions.convertToPx
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.model.BoundingBoxInPx
import com.intuit.smartdocs.widgets.review.model.CanvasOverlayData
import com.intuit.smartdocs.widgets.review.model.HighlightState

import kotlin.math.abs

private const val DEFAULT_STROKE_WIDTH: Float = 2f

private const val DEFAULT_MIN_SCALE = 1.0f
private const val DEFAULT_MAX_SCALE = 100f

private const val DEFAULT_HIGHLIGHT_STROKE_WIDTH = 5f

private const val MIN_SCALE_FACTOR = 1.5f
private const val DEFAULT_ALPHA = 100
private const val PAN_CORRECTION_X = 500
private const val PAN_CORRECTION_Y = 300

class CanvasOverlayView : PhotoView {

    private var overlayData: List<CanvasOverlayData>? = null
    private val steadyStateHighlightPaint = Paint()
    private val strokePaint = Paint()
    private val highlightActiveStatePaint = Paint()

    constructor(context: Context?) : super(context) {
        // All three constructors apply the same zoom range, 1x to 100x, so the view behaves the
        // same however it is inflated.
        maximumScale = DEFAULT_MAX_SCALE
        minimumScale = DEFAULT_MIN_SCALE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        maximumScale = DEFAULT_MAX_SCALE
        minimumScale = DEFAULT_MIN_SCALE
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        maximumScale = DEFAULT_MAX_SCALE
        minimumScale = DEFAULT_MIN_SCALE
    }

    /**
     * Updates the overlay data and redraws the canvas.
     *
     * @param overlayData The list of `CanvasOverlayData` to be displayed.
     */
    internal fun updateOverlayData(overlayData: List<CanvasOverlayData>?) {
        this.overlayData = overlayData
        invalidate()
    }

    /**
     * Sets the highlight state to ACTIVE_STATE for the specified overlay data item,
     * and handles auto pan/zoom.
     *
     * @param position The position of the overlay data item to update.
     * @param data The list of `CanvasOverlayData` containing the item to update.
     * @return `true` if the item has highlight data and was set active, `false` otherwise.
     */
    internal fun setActiveState(
        position: Int, data: List<CanvasOverlayData>?
    ): Boolean {
        // Rejects a negative or out-of-range position and a null list before any state changes;
        // the method returns false without redrawing.
        if (position < 0 || data == null || position >= data.size) {
            LoggerHelper.logError("Can't set active state for position $position. Invalid position")
            return false
        }

        // Keeps a copy of the caller's list so later changes to that list do not affect what is
        // drawn; the items themselves are shared, so the highlight change below is also seen by
        // the caller.
        overlayData = data.toList()
        overlayData!![position].let { overlay ->
            overlay.highLight?.let { highLight ->

                LoggerHelper.logDebug("Setting active state for position $position. Highlight ID := ${overlay.id} " + "scale := $scale")
                overlay.highLight = highLight.copy(
                    highlightState = HighlightState.ACTIVE_STATE
                )

                // The box is converted against the current display rect rounded outward to whole
                // pixels, so a null boundingBox gives a null box, and handleAutoPan then logs and
                // returns false.
                val box = overlay.boundingBox?.let {
                    val drawRect = displayRect
                    val drawingRect = Rect()
                    drawRect.roundOut(drawingRect)
                    it.convertToPx(drawingRect)
                }
                LoggerHelper.logError("Scale is not 1.0. Scale is $scale")
                // Handle auto pan/zoom.
                handleAutoPan(box)
                invalidate()
                // Returns true once the highlight is active, even when the pan could not run.
                return true
            }
                ?: LoggerHelper.logError("Can't set active state for position $position. HighLightData is null")
        }
        return false
    }

    /**
     * Handles the auto pan/zoom to the specified bounding box in the image.
     *
     * @param boundsInPx The `BoundingBoxInPx` to pan/zoom to.
     * @return `true` if the auto pan/zoom was handled successfully, `false` otherwise.
     */
    private fun handleAutoPan(boundsInPx: BoundingBoxInPx?): Boolean {

        if (boundsInPx != null) {
            // Calculate the scale factor to fit the image into the view.
            val src = RectF(
                0.0f, 0.0f, drawable.intrinsicWidth.toFloat(),
                drawable.intrinsicHeight.toFloat()
            )
            val dst = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
            // The drawable's intrinsic bounds are mapped through the image matrix into dst, so dst
            // holds the image's current on-screen size rather than the view size.
            imageMatrix.mapRect(dst, src)

            // Halve the scale factor and enforce a minimum value.
            val scaleX = dst.width() / abs(boundsInPx.right - boundsInPx.left)
            val scaleY = dst.height() / abs(boundsInPx.top - boundsInPx.bottom)
            // Half the ratio of image size to box size on the tighter axis. For a 1000x800 image
            // and a 100x200 box: min(10, 4) * 0.5 = 2.0; a box too large to reach 1.5 still zooms
            // to MIN_SCALE_FACTOR.
            val scale = 0.5f * scaleX.coerceAtMost(scaleY)
            val minScale = MIN_SCALE_FACTOR
            val minZoom = scale.coerceAtLeast(minScale).coerceAtMost(maximumScale)

            // The box is already in view coordinates (converted against the display rect), so its
            // centre is the focal point passed to setScale.
            val centerInView = RectF(
                boundsInPx.left, boundsInPx.top,
                boundsInPx.right, boundsInPx.bottom
            )

            matrix.mapRect(centerInView)
            val centerX = centerInView.centerX()
            val centerY = centerInView.centerY()

            val zoomedInView = RectF()
            val drawingRect = Rect()
            // zoomedInView is still the empty rect at (0,0), so its centre is the origin in the
            // pan maths below; getDrawingRect overwrites drawingRect, which is not read again.
            zoomedInView.roundOut(drawingRect)
            getDrawingRect(drawingRect)

            setScale(minZoom, centerX, centerY, false)


            // Posted so that the drag is dispatched after setScale has been applied. The
            // ACTION_DOWN at the box centre and a following ACTION_MOVE make PhotoView pan by the
            // distance between them.
            post {
                // Simulate a touch drag, posted to run after the scale change, to pan to the bounding box.
                val event = MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, centerX, centerY, 0
                )
                dispatchTouchEvent(event)
                event.recycle()

                // Because zoomedInView's centre is the origin, the correction cancels the offset,
                // and the move lands near (0,0) plus the fixed PAN_CORRECTION offsets.
                val panX = abs(centerX - zoomedInView.centerX())
                val panY = abs(centerY - zoomedInView.centerY())
                var correctionX = centerX
                var correctionY = centerY
                if (centerX < zoomedInView.centerX()) {
                    correctionX = centerX + panX
                } else if (centerX > zoomedInView.centerX()) {
                    correctionX = centerX - panX
                }
                if (centerY < zoomedInView.centerY()) {
                    correctionY = centerY + panY
                } else if (centerY > zoomedInView.centerY()) {
                    correctionY = centerY - panY

                }

                val panEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE,
                    correctionX + PAN_CORRECTION_X,
                    correctionY + PAN_CORRECTION_Y, 0
                )
                dispatchTouchEvent(panEvent)
                panEvent.recycle()
            }
            return true
        }
        LoggerHelper.logError("Can't handle zoom navigation. BoundingBoxInPx is null")
        return false
    }

    /**
     * Overrides the onDraw() method to draw the overlay data on the canvas.
     *
     * @param canvas The canvas on which to draw the overlay data.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        overlayData?.let { overlayList ->

            if (overlayList.isEmpty()) {
                return
            }

            with(steadyStateHighlightPaint) {
                // Steady-state fill and stroke colours come from the first item only and are
                // shared by every overlay; yellow and gray are the defaults when it has none.
                color = overlayList[0].highLight?.steadyStateColor?.toArgb() ?: Color.YELLOW
                style = Paint.Style.FILL
                strokeWidth = DEFAULT_HIGHLIGHT_STROKE_WIDTH
                isAntiAlias = true
                alpha = DEFAULT_ALPHA
            }

            with(strokePaint) {
                color = overlayList[0].highLight?.strokeColor?.toArgb() ?: Color.GRAY
                style = Paint.Style.STROKE
                strokeWidth = DEFAULT_STROKE_WIDTH
                isAntiAlias = true
            }

            overlayList.forEach { overlayData ->
                if (overlayData.highLight?.highlightState != HighlightState.DORMANT_STATE) {
                    drawOverlay(overlayData, canvas)
                }
            }
        }
    }

    /**
     * Draws the overlay data on the canvas.
     *
     * @param canvasOverlayData The `CanvasOverlayData` to draw.
     * @param canvas The canvas on which to draw the overlay data.
     */
    private fun drawOverlay(canvasOverlayData: CanvasOverlayData, canvas: Canvas) {
        val boundingBoxInPx = canvasOverlayData.boundingBox?.let { boundingBox ->
            val drawRect = displayRect
            val drawingRect = Rect()
            drawRect.roundOut(drawingRect)
            boundingBox.convertToPx(drawingRect)
        }

        if (canvasOverlayData.highLight?.highlightState == HighlightState.ACTIVE_STATE) {
            // This paint is set only when an active item is drawn, so its colour follows the most
            // recently drawn active item.
            highlightActiveStatePaint.apply {
                color = canvasOverlayData.highLight?.activeStateColor?.toArgb() ?: Color.GREEN
                style = Paint.Style.FILL
                strokeWidth = DEFAULT_HIGHLIGHT_STROKE_WIDTH
                isAntiAlias = true
                alpha = DEFAULT_ALPHA
            }
        }

        if (boundingBoxInPx != null) {
            // The padding grows the box on every side. The steady fill is drawn first, then the
            // outline, and for an active item the active fill is drawn on top of both.
            canvas.drawRect(
                boundingBoxInPx.left - canvasOverlayData.paddingInPx,
                boundingBoxInPx.top - canvasOverlayData.paddingInPx,
                boundingBoxInPx.right + canvasOverlayData.paddingInPx,
                boundingBoxInPx.bottom + canvasOverlayData.paddingInPx,
                steadyStateHighlightPaint
            )
            canvas.drawRect(
                boundingBoxInPx.left - canvasOverlayData.paddingInPx,
                boundingBoxInPx.top - canvasOverlayData.paddingInPx,
                boundingBoxInPx.right + canvasOverlayData.paddingInPx,
                boundingBoxInPx.bottom + canvasOverlayData.paddingInPx,
                strokePaint
            )

            if (canvasOverlayData.highLight?.highlightState == HighlightState.ACTIVE_STATE) {
                canvas.drawRect(
                    boundingBoxInPx.left - canvasOverlayData.paddingInPx,
                    boundingBoxInPx.top - canvasOverlayData.paddingInPx,
                    boundingBoxInPx.right + canvasOverlayData.paddingInPx,
                    boundingBoxInPx.bottom + canvasOverlayData.paddingInPx,
                    highlightActiveStatePaint
                )
            }
        }
    }
}
