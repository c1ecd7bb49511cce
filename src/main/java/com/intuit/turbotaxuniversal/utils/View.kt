/*
 * View helpers: a scroll listener that reports only changes in vertical direction, and dp-to-pixel
 * conversions that truncate, so 3dp at density 1.5 gives 4.
 */
package com.intuit.turbotaxuniversal.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

fun View.setOnVerticalScrollChangeListener(
    scrolledUpCallback: (Boolean) -> Unit,
    hitTopCallback: () -> Unit,
    shouldIgnoreScrollChanges: (() -> Boolean)? = null,
) {
    // Every scroll event shares this through the closure; because it starts true, the first
    // downward or unchanged scroll reports false and a first upward scroll reports nothing.
    var wasScrollingUpPreviously = true

    this.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (shouldIgnoreScrollChanges?.invoke() == true) return@setOnScrollChangeListener

        // Compares the view's top offset with its own scrollY, so a view at top 0 fires this on
        // each scroll event while scrollY is 0.
        if (top - this.scrollY == 0) {
            hitTopCallback()
        }

        if (scrollY < oldScrollY) {
            if (!wasScrollingUpPreviously) {
                wasScrollingUpPreviously = true
                scrolledUpCallback(true)
            }
        } else {
            if (wasScrollingUpPreviously) {
                wasScrollingUpPreviously = false
                scrolledUpCallback(false)
            }
        }
    }
}

fun View.getPixelForDp(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

/** Pixels for [dp] at the device's display density (no view or context needed). */
fun getDpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
