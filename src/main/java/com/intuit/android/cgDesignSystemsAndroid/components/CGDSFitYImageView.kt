package com.intuit.android.cgDesignSystemsAndroid.components

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits the available vertical space and preserves image aspect ratio.
 *
 * An example use case: an image's size of 32x32 in a view that is 10px tall and 100px wide.
 * The image will expand to fill the vertical space. Aspect ratio will be preserved: the image will become
 * 10 pixels wide and 10 pixels tall, and will be centered in the view.
 */
class CGDSFitYImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Cached sizes from the last matrix calculation; the zero start makes the first measure with a
     * drawable always compute.
     */
    private var previousWidth = 0
    private var previousHeight = 0
    private var previousDrawableWidth = 0
    private var previousDrawableHeight = 0

    private val drawableRect = RectF()
    private val viewRect = RectF()

    private val matrix = Matrix()

    /**
     * Set in init so the matrix applies from the first layout.
     */
    init {
        // We have to change ScaleType; otherwise setImageMatrix will not work and the matrix
        // will be overridden when the view resizes, for example.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        drawable?.let {
            val measuredWidth = measuredWidth
            val measuredHeight = measuredHeight

            // Intrinsic sizes may be -1 for drawables without a fixed size, which would give a
            // negative or meaningless scale.
            val drawableWidth = it.intrinsicWidth
            val drawableHeight = it.intrinsicHeight

            // Only recalculate the matrix if we really need to.
            if (previousWidth != measuredWidth ||
                previousHeight != measuredHeight ||
                previousDrawableWidth != drawableWidth ||
                previousDrawableHeight != drawableHeight
            ) {
                previousWidth = measuredWidth
                previousHeight = measuredHeight
                previousDrawableWidth = drawableWidth
                previousDrawableHeight = drawableHeight

                drawableRect.right = drawableWidth.toFloat()
                drawableRect.bottom = drawableHeight.toFloat()

                // Scale width by the height ratio: a 32x32 drawable in a 100x10 view gives 32 *
                // (10 / 32) = 10.
                val newWidth = drawableWidth * (measuredHeight.toFloat() / drawableHeight)
                // Centres horizontally: (100 - 10) / 2 = 45, so the image spans 45 to 55.
                val left = (measuredWidth - newWidth) / 2

                viewRect.bottom = measuredHeight.toFloat()
                viewRect.left = left
                viewRect.right = left + newWidth

                // Top and left of drawableRect and top of viewRect stay 0 from construction, so
                // only the far edges need updating.
                matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)

                imageMatrix = matrix

                // The size cache stops this from re-entering the calculation once the sizes are
                // stable.
                requestLayout()
            }
        }
    }
}
