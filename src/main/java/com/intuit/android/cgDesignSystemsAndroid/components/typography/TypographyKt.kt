/*
 * Extension functions apply a Typography entry to views. TextView.typography sets the size from
 * the style, the theme's primary text color and a typeface from createTypeface. The ViewGroup
 * versions recurse through children so that nested text views are styled too. From API 28 the
 * typeface is sans-serif with the style's textFontWeight as its weight; on earlier versions it is
 * the theme's font family name with the entry's typefaceStyle.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.typography

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.getColorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getIntValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getStringValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getTypedArray

/**
 * Only a TextView receiver is styled; null and every other view, even a ViewGroup seen as a View,
 * come back unchanged.
 */
fun View?.typography(typography: Typography) = apply {
    when (this) {
        is TextView -> typography(typography)
    }
}

fun ViewGroup?.typography(typography: Typography): ViewGroup? = apply {
    this?.children?.forEach { child ->
        when (child) {
            is ViewGroup -> {
                child.typography(typography)
            }
            else -> {
                child.typography(typography)
            }
        }
    }
}
fun TextView.typography(typography: Typography) = apply {
    val size = typography.getSize(context)
    val textColor = context.getTypedArray(R.attr.ids_color_text_primary).getColorValue()
    typeface = createTypeface(typography)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    setTextColor(textColor)

}

fun View.createTypeface(typography: Typography): Typeface {
    val font = context.getTypedArray(R.attr.ids_font_family).getStringValue()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(
        Typeface.SANS_SERIF,
        getWeightFromStyle(context, typography.getStyle()),
        false
    ) else Typeface.create(font, typography.typefaceStyle)
}

fun ViewGroup.childTypography(typography: Typography): ViewGroup = apply {
    children.forEach {
        when (it) {
            is ViewGroup -> it.childTypography(typography)
            else -> it.typography(typography)
        }
    }
}

internal fun getWeightFromStyle(
    context: Context,
    style: Int
): Int {
    // The style's android:textFontWeight becomes the weight passed to Typeface.create, on the
    // scale where 400 is regular and 700 is bold.
    return context.obtainStyledAttributes(style, intArrayOf(android.R.attr.textFontWeight))
        .getIntValue()
}
