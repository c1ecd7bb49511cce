@file:JvmName("ViewKt")

package com.intuit.fullservice.navigation.models

/**
 * The default list of bottom nav tabs
 */
val defaultTabViews: List<ScaffoldView> = listOf(
    FullServiceView.NextStepView,
    FullServiceView.ChecklistView.CheckListNativeView,
    FullServiceView.MoreView,
    FullServiceView.HelpView,
)

/**
 * The default list of views that can show in the top nav bar
 */
val defaultTopBarAction: List<ViewTopBarAction> = listOf(
    ViewTopBarAction.Question,
    ViewTopBarAction.PricingItem.Cart,
    ViewTopBarAction.PricingItem.Voucher
)
