/*
 * Pairs the navigation item with the ordered menu items that addToolbar installs on a fragment's
 * toolbar.
 */
package com.intuit.turbotax.mobile.toolbar

data class ToolbarConfigModel(
    val toolbarNavigationItem: ToolbarNavigationItem,
    val toolbarMenuItemList: List<ToolbarMenuItem>
)
