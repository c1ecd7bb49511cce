/*
 * Describes a navigation button by its resources; overrideNavAction sets the mutable action in
 * place and returns the same item.
 */
package com.intuit.turbotax.mobile.toolbar

open class ToolbarNavigationItem(
    open val icon: Int,
    open val contentDescription: Int,
    open val navText: Int? = null,
    var navActionOverride: (() -> Unit)? = null,
) {
    fun overrideNavAction(navActionOverride: () -> Unit): ToolbarNavigationItem {
        this.navActionOverride = navActionOverride
        return this
    }
}
