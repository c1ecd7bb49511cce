/*
 * Reports menu outcomes: a selection carrying index and item, or a dismissal with no data.
 */
package com.intuit.smartlook.core.view.common

sealed class OnComposableMenuItemClickEvent {

    data class OnMenuItemItemSelected(
        val selectedIndex: Int,
        val selectedMenuItem: MenuItemData
    ) : OnComposableMenuItemClickEvent()

    object OnMenuItemViewDismissed : OnComposableMenuItemClickEvent()
}
