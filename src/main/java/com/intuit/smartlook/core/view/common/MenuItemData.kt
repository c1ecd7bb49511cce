/*
 * Holds one menu entry's display data; only id and title lack defaults.
 */
package com.intuit.smartlook.core.view.common

import androidx.annotation.DrawableRes

data class MenuItemData(
    @DrawableRes val icon: Int? = null,
    val id: String,
    val title: String,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
)
