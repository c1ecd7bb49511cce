package com.intuit.fullservice.navigation.models

import kotlinx.coroutines.flow.StateFlow

/**
 * DynamicScaffoldView represents a individual screen. [IconSourceType] is the type of icon which the
 * corresponding navigation bottom bar is shown as. This value can be directly set along with the name
 * of the screen from anywhere in the app using the [setIconSource] and [setLabel] function.
 */
interface DynamicScaffoldView<IconSourceType> : ScaffoldView {
    /**
     * The icon source of the currently displayed route.
     */
    val iconSource: StateFlow<IconSourceType>

    /**
     * The defined name of the currently displayed route.
     */
    val label: StateFlow<String>

    /**
     * If there is some notification for the bottom bar item, and it should display a small dot.
     */
    val isShowIndicator: StateFlow<Boolean>

    /**
     * Sets the indicator flag for this bottom nav item
     * @param [isShow] If true, it displays dot.
     */
    fun setShowIndicator(isShow: Boolean)

    /**
     * Sets the name of a BottomTabView
     * @param label final name to be displayed in the UI
     */
    fun setLabel(label: String)

    /**
     * sets the icon url for the tab.
     * @param url
     */
    fun setIconSource(url: IconSourceType)
}
