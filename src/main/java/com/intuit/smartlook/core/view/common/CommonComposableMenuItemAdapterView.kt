package com.intuit.smartlook.core.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.intuit.smartlook.core.R

/**
 * Menu shown inline (for example as the content of a bottom sheet) while showMenuItem is true.
 * A tap on an item reports it with its index.
 */
@Composable
fun ComposableMenuItemAdapterView(
    modifier: Modifier,
    showMenuItem: Boolean,
    menuItem: List<MenuItemData>,
    menuClicked: (OnComposableMenuItemClickEvent) -> Unit
) {
    if (showMenuItem) {
        MenuItemList(modifier, menuItem, menuClicked)
    }
}

/**
 * Menu shown as a popup above the bottom centre while visible is true. Back press dismisses it
 * and reports OnMenuItemViewDismissed; a tap outside does not.
 */
@Composable
fun ComposablePopUpMenuItemAdapterView(
    modifier: Modifier,
    visible: Boolean,
    menuItems: List<MenuItemData>,
    onMenuItemClicked: (OnComposableMenuItemClickEvent) -> Unit
) {
    if (visible) {
        Popup(
            alignment = Alignment.BottomCenter,
            onDismissRequest = { onMenuItemClicked(OnComposableMenuItemClickEvent.OnMenuItemViewDismissed) },
            properties = PopupProperties(focusable = true, dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            MenuItemList(modifier, menuItems, onMenuItemClicked)
        }
    }
}

/** One row per item: icon (if any) and title; the selected row is highlighted, disabled rows are dimmed. */
@Composable
private fun MenuItemList(
    modifier: Modifier,
    items: List<MenuItemData>,
    onEvent: (OnComposableMenuItemClickEvent) -> Unit
) {
    Column(modifier = modifier.background(colorResource(id = R.color.meeting_controls_bg))) {
        items.forEachIndexed { index, item ->
            val background = if (item.isSelected) R.color.meeting_controls_icon_bg else R.color.meeting_controls_bg
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = background))
                    .clickable(enabled = item.isEnabled) {
                        onEvent(OnComposableMenuItemClickEvent.OnMenuItemItemSelected(index, item))
                    }
                    .alpha(if (item.isEnabled) 1f else 0.75f)
                    .padding(dimensionResource(id = R.dimen.dp_16))
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    item.icon?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.dp_24))
                                .padding(end = dimensionResource(id = R.dimen.dp_8))
                        )
                    }
                    ComposableTextView(
                        modifier = Modifier,
                        text = item.title,
                        textType = TextViewType.Medium
                    )
                }
            }
        }
    }
}
