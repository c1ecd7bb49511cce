package com.intuit.myexperts.navigation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The My Experts bottom navigation bar: it can slide out of and back into view, and it marks the
 * tab of the current destination (setIndicatorIndex, given the tab's menu item id).
 */
class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private val animationDuration: Long =
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    /** Menu item id of the tab that is marked; null until one is set. */
    var indicatorIndex: Int? = null
        private set

    fun setIndicatorIndex(itemId: Int) {
        indicatorIndex = itemId
        menu.findItem(itemId)?.isChecked = true
    }

    /** Slides the bar down by its height (when animate) and then removes it from the layout. */
    fun hide(animate: Boolean) {
        if (animate) {
            animate().translationY(measuredHeight.toFloat())
                .setDuration(animationDuration)
                .withEndAction { visibility = GONE }
        } else {
            visibility = GONE
        }
    }

    /** Shows the bar, sliding it up from below its place when animate. */
    fun show(animate: Boolean) {
        visibility = VISIBLE
        if (animate) {
            translationY = measuredHeight.toFloat()
            animate().translationY(0f).setDuration(animationDuration)
        } else {
            translationY = 0f
        }
    }
}
