/*
 * Holds the navigation objects that getNavigationItem hands out; since each is a single object, an
 * override set on one is seen by every configuration using it.
 */
package com.intuit.turbotax.mobile.toolbar

sealed class TtmToolbarNavigationItem private constructor(
    override val icon: Int,
    override val contentDescription: Int,
    override val navText: Int? = null
) : ToolbarNavigationItem(
    icon = icon,
    contentDescription = contentDescription,
    navText = navText,
    navActionOverride = null
) {
    object Back : ToolbarNavigationItem(
        icon = R.drawable.ic_back_white,
        contentDescription = R.string.navigation_back,
        navText = null,
        navActionOverride = null
    )

    /**
     * The only item with navText, so setNavigationItem writes a home label next to the icon.
     */
    object Home : ToolbarNavigationItem(
        icon = R.drawable.ic_back_white,
        contentDescription = R.string.navigation_home,
        navText = R.string.navigation_home,
        navActionOverride = null
    )

    /**
     * Its empty override makes setNavigationItem install a click listener that does nothing.
     */
    object Logo : ToolbarNavigationItem(
        icon = R.drawable.icn_checkball_24_x_24,
        contentDescription = R.string.navigation_logo,
        navText = null,
        navActionOverride = {}
    )
}
