package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live.agentAvatar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

/***
 * class CircularImageView - this is class will show us the image as circular shape.
 */
@SuppressLint("AppCompatCustomView")
class CircularImageView : ImageView {
    /**
     * The clip path is built on each draw from the size the view has then, so it follows any
     * later size change.
     */
    private val clipPath: Path get() {
        val clipPath = Path()
        // The corner radius is half the width, so a square view is clipped to a circle; a taller
        // or wider view gets a rounded rectangle, not an oval.
        val roundPx = width / 2f

        clipPath.addRoundRect(
            RectF(
                LEFT_X_COORDINATE,
                TOP_Y_COORDINATE,
                width.toFloat(),
                height.toFloat()
            ),
            roundPx,
            roundPx,
            Path.Direction.CW
        )
        return clipPath
    }

    /**
     * [CircularImageView]'s constructor
     * @param context [Context]
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * [CircularImageView]'s constructor
     * @param context [Context]
     * @attr attribute set of type [AttributeSet]
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    /**
     * [CircularImageView]'s constructor
     * @param context [Context]
     * @attr attribute set of type [AttributeSet]
     * defStyle - the default style to apply to this view. If 0, no style will be applied
     * (beyond what is included in the theme).
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * init() -  will help us to initialize
     * setWillNotDraw() - the subclass wants a chance to draw on top of the background, so returns false here.
     * scaleType - image scale type to pass ImageView.ScaleType.
     */
    private fun init() {
        // The clip in onDraw only takes effect if the view draws, so drawing is switched on here.
        setWillNotDraw(false)
        // CENTER_CROP fills the whole square before clipping, so no empty band shows inside the
        // circle.
        scaleType = ScaleType.CENTER_CROP
    }

    //clips the canvas to the circular path before drawing the image.
    override fun onDraw(canvas: Canvas) {
        // The clip must come before super.onDraw, because only what is drawn after it is clipped.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }


    companion object {
        // float - TOP_Y_COORDINATE - top of the y coordinates. The point on path which starts after 0f from top.
        private const val TOP_Y_COORDINATE = 0f

        /*float - LEFT_X_COORDINATE -  left of the x coordinates. The point on path which starts after 0f left.*/
        private const val LEFT_X_COORDINATE = 0f
    }
}
