/*
 * Maps a message priority string to a tinted status icon. getPriorityIcon picks an icon shape and
 * a priority color for each known name and returns null for any other string. The tinting itself
 * is done by getColoredIcon.
 */
package com.intuit.trayandroidlib.tray.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.intuit.trayandroidlib.R

class IconUtil {
    companion object {
        /**
         * Matching is case-sensitive, so "high" yields null. NORMAL and NONE share the check icon
         * and URGENT and LOW share the info icon, differing only in tint color.
         */
        fun getPriorityIcon(context: Context, priority: String): Drawable? {
            val drawable: Drawable?
            when (priority) {
                "NORMAL" -> {
                    drawable = getColoredIcon(context, R.drawable.cgds_circle_check_fill, R.color.icPriorityNormal)
                }
                "URGENT" -> {
                    drawable = getColoredIcon(context, R.drawable.cgds_circle_info_fill, R.color.icPriorityUrgent)
                }
                "LOW" -> {
                    drawable = getColoredIcon(context, R.drawable.cgds_circle_info_fill, R.color.icPriorityLow)
                }
                "HIGH" -> {
                    drawable = getColoredIcon(context, R.drawable.cgds_alert_fill, R.color.icPriorityHigh)
                }
                "NONE" -> {
                    drawable = getColoredIcon(context, R.drawable.cgds_circle_check_fill, R.color.icPriorityNone)
                }
                else -> {
                    drawable = null
                }
            }
            return drawable
        }
        /**
         * Tints a mutated copy of the drawable returned by ContextCompat, so its state is not shared
         * with other users of the same resource. Returns null if the resource cannot be loaded.
         */
        private fun getColoredIcon(context: Context, undecoratedIconRes: Int, colorRes: Int): Drawable? {

            val drawable: Drawable? = ContextCompat.getDrawable(context, undecoratedIconRes)?.mutate()
            drawable?.let{
                // The color is resolved against the context's theme, so a theme-dependent color
                // resource yields the value for the current theme.
                DrawableCompat.setTint(
                    it, ResourcesCompat.getColor(context.resources, colorRes, context.theme)
                )
            }
            return drawable
        }
    }
}
