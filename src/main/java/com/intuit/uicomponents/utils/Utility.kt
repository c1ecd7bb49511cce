/*
 * Collects small conversion and drawing helpers: dp and pixel conversion against the system
 * display density, theme-driven opacity colors, float resource reading, and rendering a view into
 * a positioned bitmap drawable.
 */
package com.intuit.uicomponents.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import com.intuit.uicomponents.IDSBaseDesignData
import kotlin.math.roundToInt

object Utility {

    fun getPixelsFromDP(dpValue: Float): Int = (dpValue
            * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Uses the system density, not a context's density; at density 2.0, 32px gives 16.
     */
    fun getDPFromPixels(pixels: Float): Int = pixels
        .div(Resources.getSystem().displayMetrics.density).roundToInt()

    fun getFloatDimen(context: Context, id: Int): Float {
        val outValue = TypedValue()
        context.resources.getValue(id, outValue, true)
        return outValue.float
    }

    /**
     * The product is divided as integers first: 50 gives 50*256/100 = 128, so 0x80FFFFFF; 100
     * gives 256, which is capped to 255, so 0xFFFFFFFF.
     */
    fun getOpacityColorMaskFromPercent(opacity: Int): Int =
        (opacity * 256 / 100).toFloat().roundToInt().coerceAtMost(255).shl(24).or(0x00FFFFFF)

    private fun getAlphaOpacityInteger(context: Context, @AttrRes opacityIntAttr: Int): Int {
        val opacityInPercentage = IDSBaseDesignData.getThemedInteger(context, opacityIntAttr)
        val alphaOpacity = opacityInPercentage.div(100f) // convert percentage to float from 0-1
            .times(255)
        // Scales the percentage by 255 with rounding, so 50 percent gives 127.5, which rounds to
        // 128.
        return alphaOpacity.roundToInt()
    }

    fun getOpacityAppliedColor(context: Context, @AttrRes opacityAttr: Int, @AttrRes colorAttr: Int): Int {
        val alphaOpacity: Int = getAlphaOpacityInteger(context, opacityAttr)
        // only color attributes
        val color: Int = IDSBaseDesignData.getThemedColor(context, colorAttr)
        return ColorUtils.setAlphaComponent(color, alphaOpacity)
    }

    /**
     * Create a drawable from View bounded by given view
     * @param view The view from which the drawable is to be generated.
     * @return The generated view drawable
     **/
    fun getBoundedDrawableFromView(view: View, offsetX: Int = 0, offsetY: Int = 0): Drawable {
        // Measuring with unspecified specs lets the view take the size it wants. Layout and then
        // draw follow because drawing needs laid-out bounds, and a zero measured size makes
        // createBitmap throw.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val width: Int = view.measuredWidth
        val height: Int = view.measuredHeight

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        view.layout(0, 0, width, height)
        view.draw(canvas)

        val drawable = BitmapDrawable(view.resources, bitmap)
        // The bounds shift the full bitmap by the offsets without scaling it.
        drawable.setBounds(offsetX + 0, offsetY + 0, width + offsetX, height + offsetY)
        return drawable
    }
}
