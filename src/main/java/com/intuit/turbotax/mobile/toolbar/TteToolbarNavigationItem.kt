/*
 * Provides back and home navigation items whose action override starts out null.
 */
package com.intuit.turbotax.mobile.toolbar

sealed class TteToolbarNavigationItem private constructor(
    override val icon: Int,
    override val contentDescription: Int,
    override val navText: Int? = null
) : ToolbarNavigationItem(
    icon = icon,
    contentDescription = contentDescription,
    navText = navText,
    navActionOverride = null
) {
    object Back : TteToolbarNavigationItem(
        icon = R.drawable.ic_back_white,
        contentDescription = R.string.navigation_back,
        navText = null
    )

    /**
     * Home pairs the close icon with the home description.
     */
    object Home : TteToolbarNavigationItem(
        icon = R.drawable.ic_close_white,
        contentDescription = R.string.navigation_home,
        navText = null
    )
}
