// Stands in for PhotoView (com.github.chrisbanes:PhotoView): an ImageView that shows its drawable
// fitted to the view and zoomed by a scale factor, with pinch zoom and drag; only the members the
// tree calls (scale, minimumScale, maximumScale, displayRect, setScale).
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context!!, attrs, defStyle) {

    var minimumScale: Float = 1f
    var maximumScale: Float = 3f

    /** The zoom relative to the fitted image: 1 shows the whole image. */
    var scale: Float = 1f
        private set

    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context!!, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setScale(scale * detector.scaleFactor, detector.focusX, detector.focusY, false)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** The drawable's bounds as currently drawn in the view. */
    val displayRect: RectF
        get() {
            val d = drawable ?: return RectF()
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            currentMatrix().mapRect(rect)
            return rect
        }

    /** Zooms to [scale] around the centre of the view. */
    fun setScale(scale: Float) {
        setScale(scale, width / 2f, height / 2f, false)
    }

    /** Zooms to [scale] (kept within the minimum and maximum) around the focal point. */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        val target = scale.coerceIn(minimumScale, maximumScale)
        suppMatrix.postScale(target / this.scale, target / this.scale, focalX, focalY)
        this.scale = target
        imageMatrix = currentMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                suppMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                imageMatrix = currentMatrix()
            }
        }
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageMatrix = currentMatrix()
    }

    private fun currentMatrix(): Matrix {
        drawMatrix.reset()
        val d = drawable
        if (d != null && width > 0 && height > 0 && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            drawMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        drawMatrix.postConcat(suppMatrix)
        return drawMatrix
    }
}
