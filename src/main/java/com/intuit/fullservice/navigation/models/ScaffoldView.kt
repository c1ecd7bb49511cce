package com.intuit.fullservice.navigation.models

import kotlinx.coroutines.flow.StateFlow

/**
 * ScaffoldView
 * The View interface that can be shown in the main UI Scaffold.
 */
interface ScaffoldView : RouteView {
    /**
     * Property that represents if the BottomNav is visible or not
     */
    val isShowBottomNav: StateFlow<Boolean>

    /**
     * Property that represents if the TopBar is visible or not
     */
    val isShowTopBar: StateFlow<Boolean>

    /**
     * the possible actions that can be shown in the top bar for this [ScaffoldView]
     */
    val topBarActions: List<ViewTopBarAction>

    /**
     * The new value persists until reset() restores the default.
     */
    fun setIsShowBottomNav(isShow: Boolean)

    fun setIsShowTopBar(isShow: Boolean)

    /**
     * Resets the Scaffold properties to defaults
     */
    fun reset()
}
