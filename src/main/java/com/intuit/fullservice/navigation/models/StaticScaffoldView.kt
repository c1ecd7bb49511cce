package com.intuit.fullservice.navigation.models

/**
 * Unlike DynamicScaffoldView, the icon and label are fixed Int values and cannot be changed at
 * runtime.
 */
interface StaticScaffoldView : ScaffoldView {
    /**
     * The icon of a BottomTabView
     */
    val bottomNavIcon: Int

    /**
     * The name of a BottomTabView
     */
    val label: Int
}
