package com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import net.selrofen.android.SessionView

@Suppress("MemberVisibilityCanBePrivate")
class RoundedAgentViewer : SessionView {

    companion object {
        private const val TOP_Y_COORDINATE = 0f
        private const val LEFT_X_COORDINATE = 0f
    }

    private val clipPath: Path by lazy {
        val path = Path()

        // Bounds use the size at first use; onSizeChanged rebuilds the path when the size changes.
        val bounds = RectF(LEFT_X_COORDINATE, TOP_Y_COORDINATE, width.toFloat(), height.toFloat())
        // Radius is half the width, so a square view clips to a circle; e.g. 200 wide gives a
        // radius of 100.
        val corner = width / 2.toFloat()
        path.addRoundRect(bounds, corner, corner, Path.Direction.CW)

        return@lazy path
    }

    /**
     * Every constructor calls configure so XML and code inflation behave the same.
     */
    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        configure()
    }

    private fun configure() {
        // Without the following flag set to false, this view's Canvas
        // will just be the raw Canvas of the container on which this view
        // is added. This will cause clipping with the above created path
        // to not be applied.
        setWillNotDraw(false)
        // Crop the session render to fill the view
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        val corner = w / 2.toFloat()
        clipPath.addRoundRect(
            RectF(LEFT_X_COORDINATE, TOP_Y_COORDINATE, w.toFloat(), h.toFloat()),
            corner, corner, Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Clip before super draws so the session image is cut to the rounded path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }


}
