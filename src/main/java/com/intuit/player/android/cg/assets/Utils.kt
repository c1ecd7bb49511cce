package com.intuit.player.android.cg.assets

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.widget.TextView
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.jvm.core.player.state.ReleasedState

/**
 * Extension function to hook into the player state.
 *
 * @param action function to run when the player's state changes to [ReleasedState]
 */
internal fun AndroidPlayer.onRelease(action: () -> Unit) {
    // The tap name comes from the caller's stack frame, so separate call sites register under
    // separate names.
    hooks.state.tap(Thread.currentThread().stackTrace[1].toString()) { playerState ->
        if (playerState is ReleasedState) {
            action()
        }
    }
}

/**
 * If both [valueOne] and [valueTwo] are non-null, run the functionality provided in [block], using
 * both variables as input.
 */
internal fun <T1, T2> ifNotNull(valueOne: T1?, valueTwo: T2?, block: (T1, T2) -> Unit) {
    if (valueOne != null && valueTwo != null) block(valueOne, valueTwo)
}

/**
 * Extension function to get the boolean value of a style attribute of this [Context].
 *
 * @param attr the attribute to extract from the [Context]
 * @param defaultValue if found to be null, this will be the return value, and
 *  is 'false' by default.
 */
internal fun Context.getBooleanStyleAttribute(attr: Int, defaultValue: Boolean = false): Boolean {
    // Resolves the attribute against the context theme; the array must be recycled after reading.
    val typedArray = this.obtainStyledAttributes(intArrayOf(attr))
    val ret = typedArray.getBoolean(0, defaultValue)
    typedArray.recycle()
    return ret
}

/**
 * Returns the span's bounds in screen coordinates, using only the line where the span starts.
 */
fun ClickableSpan.getRect(textView: TextView) : Rect{
    val bounds = Rect()
    // Throws if the text is not a SpannableString.
    val sp: SpannableString = textView.text as SpannableString
    val closestTextViewLayout = textView.layout
    val startOffset: Double = sp.getSpanStart(this).toDouble()
    val endOffset: Double = sp.getSpanEnd(this).toDouble()
    val x1: Double = closestTextViewLayout.getPrimaryHorizontal(startOffset.toInt()).toDouble()
    val x2: Double = closestTextViewLayout.getPrimaryHorizontal(endOffset.toInt()).toDouble()
    val line = closestTextViewLayout.getLineForOffset(startOffset.toInt())
    closestTextViewLayout.getLineBounds(line, bounds)
    val location = intArrayOf(0, 0)
    textView.getLocationOnScreen(location)
    // Screen Y of the text area: view top minus scroll plus top padding including compound
    // drawables.
    val y0 = (location[1] - textView.scrollY + textView.compoundPaddingTop).toDouble()
    bounds.top = (bounds.top + y0).toInt()
    bounds.bottom = (bounds.bottom + y0).toInt()
    bounds.left += (location[0] + x1 + textView.compoundPaddingLeft - textView.scrollX).toInt()
    // Width is x2 - x1, so a span wrapping onto another line can give a negative or wrong width.
    bounds.right = (bounds.left + x2 - x1).toInt()

    return bounds
}
