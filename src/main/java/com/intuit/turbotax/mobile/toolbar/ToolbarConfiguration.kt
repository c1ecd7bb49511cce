/*
 * Lists the toolbar setups a screen can ask for and maps each one to a shared navigation item
 * object, to which a custom tap action can be attached.
 */
package com.intuit.turbotax.mobile.toolbar

enum class ToolbarConfiguration {
    DASHBOARD,
    MYTT,
    CLEAR_AND_START_OVER,
    DOCUMENT,
    MORE,
    FULL_SERVICE,
    TAX_HOME,
    TAX_HOME_SECTION_TOPIC,
    PLAYER
}

/**
 * Stores the action on the object that getNavigationItem returns, so it stays there and is shared:
 * overriding TAX_HOME also changes PLAYER, because both map to Home. Returns this so calls can be
 * chained.
 */
fun ToolbarConfiguration.overrideNavAction(navActionOverride: () -> Unit): ToolbarConfiguration {
    this.getNavigationItem().overrideNavAction(navActionOverride)
    return this
}

/**
 * Several configurations return the same object; for example, DASHBOARD and MORE both yield Logo.
 */
fun ToolbarConfiguration.getNavigationItem(): ToolbarNavigationItem {
    return when (this) {
        ToolbarConfiguration.CLEAR_AND_START_OVER -> TtmToolbarNavigationItem.Back
        ToolbarConfiguration.DASHBOARD,
        ToolbarConfiguration.FULL_SERVICE,
        ToolbarConfiguration.MYTT,
        ToolbarConfiguration.DOCUMENT,
        ToolbarConfiguration.MORE -> TtmToolbarNavigationItem.Logo
        ToolbarConfiguration.TAX_HOME -> TtmToolbarNavigationItem.Home
        ToolbarConfiguration.TAX_HOME_SECTION_TOPIC -> TtmToolbarNavigationItem.Back
        ToolbarConfiguration.PLAYER -> TtmToolbarNavigationItem.Home
    }
}
