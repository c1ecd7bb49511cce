/*
 * Defines the fixed set of toolbar menu entries; each pairs a menu id and a title string with
 * either an icon or a custom layout.
 */
package com.intuit.turbotax.mobile.toolbar

/**
 * The private constructor limits instances to the nested objects. Each shown object sets exactly
 * one of icon and layout.
 */
sealed class ToolbarMenuItem private constructor(
    val id: Int,
    val title: Int,
    val icon: Int? = null,
    val layout: Int? = null
) {
    object Close : ToolbarMenuItem(
        id = R.id.menu_item_close,
        title = R.string.menu_item_close,
        icon = R.drawable.ic_close_white
    )

    object Help : ToolbarMenuItem(
        id = R.id.menu_item_help,
        title = R.string.menu_item_help,
        icon = R.drawable.icn_help_24_x_24
    )

    /**
     * Has a layout, so it is shown as a custom action view rather than an icon.
     */
    object NotificationTray : ToolbarMenuItem(
        id = R.id.menu_item_notification_tray,
        title = R.string.menu_item_notification_tray,
        layout = R.layout.notification_tray_toolbar_button
    )

    object Monetization : ToolbarMenuItem(
        id = R.id.menu_item_monetization,
        title = R.string.menu_item_monetization,
        layout = R.layout.monetization_button
    )

    object Overflow : ToolbarMenuItem(
        id = R.id.menu_item_overflow,
        title = R.string.menu_item_overflow,
        icon = R.drawable.menu_item_overflow
    )

    object Search : ToolbarMenuItem(
        id = R.id.menu_item_search,
        title = R.string.menu_item_search,
        icon = R.drawable.ids_search
    )
}
