/*
 * Supplies a toolbar model for each configuration and an observable flag for overflow-item
 * visibility.
 */
package com.intuit.turbotax.mobile.toolbar

import kotlinx.coroutines.flow.StateFlow

interface ToolbarMenuConfigurationInterface {
    fun getToolbarConfigModel(toolbarConfiguration: ToolbarConfiguration): ToolbarConfigModel

    val isOverflowMenuItemDisplayed: StateFlow<Boolean>
}
