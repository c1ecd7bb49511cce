/*
 * Draws up to two uppercase initials centred over a tinted background drawable. A bounds change
 * resizes the background, scales the text to 45% of the shorter side and precomputes the baseline,
 * and draw then paints the background followed by the text. Alpha and colour filter calls reach
 * only the background, so the text keeps its own paint colour and full opacity.
 */
package com.intuit.conversation.v2.chat.viewcomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.intuit.conversation.v2.R
import java.util.Locale
import kotlin.math.min

class InitialsDrawable(context: Context) : Drawable() {
    private var initialsX: Float = 0F
    private var initialsY: Float = 0F
    private val defaultBackgroundColor: Int = ContextCompat.getColor(context, R.color.cf_imagePlaceholder)
    private var backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.cf_chat_icon_background)?.apply {
        mutate() // Mutating to ensure changing this drawable wouldn't affect other instances
        DrawableCompat.setTint(this, defaultBackgroundColor)
    }

    var initials: String = ""
        set(value) {
            // Example: "ab cd" is stored as "AB"; casing follows the device's default locale.
            field = value.take(MAX_INITIAL_LENGTH).uppercase(Locale.getDefault())
        }

    var backgroundColorInt: Int = defaultBackgroundColor
        set(value) {
            field = value
            // The tint is applied only when the background resource loaded, but the value is
            // stored either way.
            backgroundDrawable?.let {
                DrawableCompat.setTint(it, value)
            }
        }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.cf_chatIconText)
        typeface = ResourcesCompat.getFont(context, R.font.avenir_next_intuit_bold)
    }

    override fun onBoundsChange(bounds: Rect) {
        backgroundDrawable?.bounds = bounds
        // Example: 100 by 80 bounds give a text size of 0.45 × 80 = 36.
        textPaint.textSize = min(bounds.width(), bounds.height()) * INITIALS_TO_BACKGROUND_SIZE_RATIO
        initialsX = bounds.exactCenterX()
        // Centres the glyph box vertically: the baseline sits half the text height minus the
        // descent below the centre. Example: ascent -40 and descent 10 put it 25 - 10 = 15 below
        // centerY.
        initialsY = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent() + bounds.exactCenterY()
    }

    override fun draw(canvas: Canvas) {
        backgroundDrawable?.draw(canvas)
        canvas.drawText(initials, initialsX, initialsY, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundDrawable?.colorFilter = colorFilter
    }

    override fun getAlpha(): Int {
        // Falls back to Drawable's default alpha when the background resource is missing.
        return backgroundDrawable?.alpha ?: super.getAlpha()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // With no background the drawable reports TRANSLUCENT.
        return backgroundDrawable?.opacity ?: PixelFormat.TRANSLUCENT
    }

    override fun getColorFilter(): ColorFilter? {
        return backgroundDrawable?.let { DrawableCompat.getColorFilter(it) }
    }

    companion object {
        const val MAX_INITIAL_LENGTH = 2
        const val INITIALS_TO_BACKGROUND_SIZE_RATIO = 0.45F
    }

}
