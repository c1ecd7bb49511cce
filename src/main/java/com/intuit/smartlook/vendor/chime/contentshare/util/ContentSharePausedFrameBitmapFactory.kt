/*
 * Renders the placeholder bitmaps shown during content share: a white canvas of the meeting's
 * frame size with a black, centred label. PAUSED gets the paused label and every other type gets
 * the background label. The text is wrapped to the canvas width and moved up by half its estimated
 * block height so that it sits around the vertical centre. When app resources are unavailable, it
 * returns a plain white bitmap the size of the device display instead.
 */
package com.intuit.smartlook.vendor.chime.contentshare.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.vendor.R
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareFrameType
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

class ContentSharePausedFrameBitmapFactory {

    companion object {

        fun getBitmap(type : ChimeContentShareFrameType) : Bitmap {
            val resources = SmartlookInfo.resources ?: return getEmptyBitmap()

            // ARGB_8888 uses four bytes per pixel, and the caller copies these pixels straight
            // into its native frame buffer.
            val bitmap : Bitmap = Bitmap.createBitmap(
                MeetingSessionModel.mContentShareFrameWidth,
                MeetingSessionModel.mContentShareFrameHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val canvasRect = canvas.clipBounds

            val textPaint = getTextPaint(resources)
            val title = getTextLabel(resources, type)

            // Wraps the title to the full canvas width and centres each line, with a spacing
            // multiplier of 1, extra spacing of 1 and font padding included.
            val staticLayout = StaticLayout(
                title,
                textPaint,
                canvasRect.width(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                1.0f,
                true
            )

            // The height comes from the bounds of the whole title measured as one run, and it
            // serves as a per-line height estimate.
            val textHeight = getTextHeight(title, textPaint)
            // For example, two wrapped lines with a measured height of 40 px give an offset of 40,
            // so drawing starts 40 px above the centre line.
            val textOffset = staticLayout.lineCount * textHeight / 2

            // Moves the origin to the left edge and the offset start height, because StaticLayout
            // draws from the canvas origin.
            canvas.translate(canvasRect.left.toFloat(), canvasRect.exactCenterY() - textOffset)
            staticLayout.draw(canvas)

            return getScaledBitmap(bitmap)
        }

        private fun getScaledBitmap(bitmap: Bitmap) : Bitmap {
            return Bitmap.createScaledBitmap(
                bitmap,
                MeetingSessionModel.mContentShareFrameWidth,
                MeetingSessionModel.mContentShareFrameHeight,
                false
            )
        }

        private fun getTextPaint(resources: Resources) : TextPaint {
            val textPaint = TextPaint()
            textPaint.isAntiAlias = true
            // The size is 24 scaled by display density, for example 48 px at density 2.0; it falls
            // back to 24 px when metrics are null.
            textPaint.textSize = 24 * (resources.displayMetrics?.density ?: 1.0f)
            textPaint.color = Color.BLACK
            return textPaint
        }

        private fun getTextHeight(text: String, paint: Paint) : Float {
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            return rect.height().toFloat()
        }

        private fun getTextLabel(resources: Resources, type : ChimeContentShareFrameType) : String = with(resources) {
            // Only PAUSED selects the paused label; any other type gets the background label.
            return@with if (type == ChimeContentShareFrameType.PAUSED) getString(R.string.screenshare_paused_mask_label)
            else getString(R.string.screenshare_app_background_mask_label)
        }

        private fun getEmptyBitmap(): Bitmap {
            // The fallback uses the device's display size instead of the meeting frame size and
            // contains no text.
            val bitmap = Bitmap.createBitmap(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.save()

            return bitmap
        }
    }

}
