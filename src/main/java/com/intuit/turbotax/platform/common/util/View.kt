package com.intuit.turbotax.platform.common.util

import android.util.TypedValue
import android.view.View

/**
 * Issue a callback whenever the vertical scroll state is changed.
 * @param scrolledUpCallback A function that's called whenever the scroll state is changed from X to Up.
 * This function's parameter is `true` if the scroll is changed to "Up", or `false` if it's changed from
 * scrolled-down to "NOT" scrolled down. Meaning that it can be `false`.
 * @param hitTopCallback Gets called whenever scrolling was scrolled up to the top of the screen
 * @param shouldIgnoreScrollChanges If it returns `true`, the scroll change is ignored.
 * */
fun View.setOnVerticalScrollChangeListener(
    scrolledUpCallback: (Boolean) -> Unit,
    hitTopCallback: () -> Unit,
    shouldIgnoreScrollChanges: (() -> Boolean)? = null
) {
    // used to avoid issuing the same event callback if the state is already "Scrolled Up", and there
    // was another call to onScrollChangeListener in which the user is still scrolling up.
    var wasScrollingUpPreviously = true

    // View.setOnScrollChangeListener needs API 23. This call replaces any listener set before.
    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (shouldIgnoreScrollChanges?.invoke() == true) return@setOnScrollChangeListener

        // Fires on every scroll event while the view's top equals its scrollY, not just the first
        // time. For example, with top 0 it fires whenever scrollY is 0.
        if (this.top - this.scrollY == 0) {
            hitTopCallback()
        }
        // An unchanged scrollY, as in a horizontal-only scroll, counts as scrolling down.
        if (scrollY < oldScrollY) { // being scrolled up
            if (!wasScrollingUpPreviously) {
                wasScrollingUpPreviously = true
                scrolledUpCallback(true)
            }
        } else { // being scrolled down
            // The flag starts as true, so the first scroll up reports nothing and the first scroll
            // down reports false.
            if (wasScrollingUpPreviously) {
                wasScrollingUpPreviously = false
                scrolledUpCallback(false)
            }
        }
    }
}

/**
 * Converts a dp value to custom display pixels as per device density.
 * @param dp Number to be converted
 * @return Converted number as pixels
 */

fun View.getPixelForDp(dp : Int): Int {
    // The result is truncated toward zero. For example, 3 dp at density 2.625 is 7.875, which
    // gives 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
