package com.intuit.iip.common

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.intuit.identity.Logger
import kotlin.math.roundToInt

/**
 * Pixels for [value] density-independent pixels on this device.
 */
fun toDp(value: Int, context: Context): Int =
    (value * context.resources.displayMetrics.density).roundToInt()

/**
 * Pixels for this many density-independent pixels on this device.
 */
@JvmName("intToDp")
fun Int.toDp(context: Context): Int = toDp(this, context)

/**
 * The color that the theme of [view]'s context gives to the attribute [attr] (e.g. colorPrimary).
 */
@ColorInt
fun getColorAttribute(view: View, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    view.context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Sets the font at the asset path [fontAssetPath]; a blank path keeps the current font and a font
 * that cannot be loaded is logged.
 */
fun TextView.setFont(fontAssetPath: String?) {
    if (fontAssetPath.isNullOrBlank() || isInEditMode) return
    try {
        typeface = Typeface.createFromAsset(context.assets, fontAssetPath)
    } catch (e: Exception) {
        Logger.getInstance().logError("Could not apply the font $fontAssetPath to ${javaClass.name}")
    }
}
