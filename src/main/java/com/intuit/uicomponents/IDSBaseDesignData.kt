/*
 * Resolves design values from the current theme and applies them as text styling. Each getThemed
 * method resolves one attribute through Context.theme, following references, and reads one field
 * of the resulting TypedValue. The result of resolveAttribute is not checked, so an attribute the
 * theme lacks leaves the TypedValue at its defaults. setTypography combines these readers, builds
 * a Typeface through getThemedTypeface and getCompatTypeface, and sets typeface and size before it
 * measures the font for line spacing.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.intuit.uicomponents.utils.Utility
import java.util.Locale
import kotlin.math.roundToInt

class IDSBaseDesignData {
    companion object {
        fun getThemedColor(context: Context, colorAttr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(colorAttr, typedValue, true)
            return typedValue.data
        }

        fun getThemedDimension(context: Context, integerAttr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            // getDimension scales the value to pixels using the display metrics, and roundToInt
            // rounds it, so 16dp at density 2.625 gives 42.
            return typedValue.getDimension(context.resources.displayMetrics).roundToInt()
        }

        fun getThemedInteger(context: Context, integerAttr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            return typedValue.data
        }

        fun getThemedBoolean(context: Context, integerAttr: Int): Boolean {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            // Reads the text form of the value, so only text equal to "true", ignoring case,
            // yields true. A null string becomes "null" and gives false.
            return typedValue.string.toString().toBoolean()
        }

        fun getThemedResourceId(context: Context, integerAttr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            return typedValue.resourceId
        }

        fun getThemedResourceString(context: Context, integerAttr: Int): Any {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            return typedValue.coerceToString()
        }

        fun getThemedString(context: Context, integerAttr: Int): String {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(integerAttr, typedValue, true)
            // An attribute with no string value yields an empty name, which getCompatTypeface maps
            // to sans-serif.
            return typedValue.string?.toString().orEmpty()
        }

        fun getThemedFloat(context: Context, floatAttr: Int): Float {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(floatAttr, typedValue, true)
            return typedValue.float
        }

        /**
         * Turns space-separated dp values into pixels in order, so "8dp 16dp" gives
         * Utility.getPixelsFromDP of 8 and then of 16. An empty token, from empty input or two
         * adjacent spaces, makes toFloat throw NumberFormatException.
         */
        fun getThemedIntegerArray(insets: String): ArrayList<Int>  {
            val delimiter = " "
            val array = insets.split(delimiter)
            val insetsInPixels = ArrayList<Int>()
            array.forEach {
                insetsInPixels.add(Utility.getPixelsFromDP(it.removeSuffix("dp").toFloat()))
            }
            return insetsInPixels
        }


        fun getThemedTypeface(
            context: Context,
            font: String,
            fontStyle: String,
            weight: Int
        ): Typeface {
            var tf = getCompatTypeface(font, context)
            val isItalic = false
            // API 28 and later take the numeric weight directly. Older versions fold the weight
            // into a style code from getOlderFontStyle.
            tf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(tf, weight, isItalic)
            } else {
                Typeface.create(tf, getOlderFontStyle(isItalic, weight))
            }
            return tf
        }

        /**
         * Maps italic and weight to the int style argument of Typeface.create, with weights above
         * 550 counted as heavy. A weight of 600 without italic gives 1, and 550 gives 0.
         */
        private fun getOlderFontStyle(isItalic: Boolean, weight: Int): Int {
            return if (isItalic && weight > 550) {
                3
            } else if (isItalic) {
                2
            } else if (weight > 550) {
                1
            } else {
                0
            }
        }

        private fun getCompatTypeface(name: String, context: Context): Typeface {
            val tf: Typeface?

            var fontResId = 0

            // Matching uses the lowercased name, but the resource lookup below uses the name as
            // given.
            tf = when (name.lowercase(Locale.ROOT)) {
                "avenir" -> {
                    ResourcesCompat.getFont(context, R.font.avenir_regular)
                }
                "avenirnextforintuitvar" -> {
                    ResourcesCompat.getFont(context, R.font.avenir_next_regular)
                }
                "roboto", "system", "" -> {
                    Typeface.SANS_SERIF
                }
                else -> {
                    fontResId = context.resources.getIdentifier(name, "font", context.packageName)
                    if (fontResId != 0) {
                        ResourcesCompat.getFont(context, fontResId)
                    } else {
                        Typeface.SANS_SERIF
                    }
                }
            }
            // ResourcesCompat.getFont returns null when a font cannot be loaded, and the !! then
            // throws NullPointerException.
            return tf!!
        }

        fun setChoiceTextTypography(textView: TextView) {

            setTypography(
                textView,
                R.attr.ids_choice_label_default_color,
                R.attr.ids_choice_label_default_font_family,
                0,
                R.attr.ids_choice_label_default_font_size,
                R.attr.ids_choice_label_default_font_weight,
                R.attr.ids_choice_label_default_line_height
            )
        }

        fun setTypography(
            textView: TextView,
            colorAttrRes: Int,
            fontNameAttrRes: Int,
            fontStyleAttrRes: Int,
            fontSizeAttrRes: Int,
            fontWeightAttrRes: Int,
            lineHeightAttrRes: Int,
            isButton: Boolean = false
        ) {
            val color = getThemedColor(textView.context, colorAttrRes)
            val fontName = getThemedString(textView.context, fontNameAttrRes)
            val fontStyle = getThemedString(textView.context, fontStyleAttrRes)
            // The size is resolved to pixels and converted back through Utility.getDPFromPixels,
            // because the textSize setter below takes scaled-pixel units.
            val fontSize =
                Utility.getDPFromPixels(
                    getThemedDimension(
                        textView.context,
                        fontSizeAttrRes
                    ).toFloat()
                )
            val fontWeight = getThemedInteger(textView.context, fontWeightAttrRes)
            val lineHeight = getThemedDimension(textView.context, lineHeightAttrRes)

            textView.setTextColor(color)
            // On API 26 and later, a button ignores the themed font name and weight. It loads the
            // variable font from assets at weight 600 instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isButton) {
                val builder =
                    Typeface.Builder(textView.context.assets,"fonts/AvenirNextforINTUITVar.ttf")
                builder.setFontVariationSettings("'wght' 600")
                textView.typeface = builder.build()
            } else {
                val typeface = getThemedTypeface(textView.context, fontName, fontStyle, fontWeight)
                textView.typeface = typeface
            }
            textView.textSize = fontSize.toFloat()
            // The extra spacing is the target line height minus the font's natural height. With
            // lineHeight 60, top -44 and bottom 12, this adds 60 − 56 = 4px per line, and a
            // smaller line height gives negative spacing.
            textView.setLineSpacing(
                lineHeight - (textView.paint.fontMetrics.bottom - textView.paint.fontMetrics.top),
                1f
            )
        }
    }
}
