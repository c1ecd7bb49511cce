/*
 * Shows the audio menu in one of two forms, chosen by isBottomSheetView. The first is an adapter
 * list built from the audio items. The second is a popup anchored at bottom centre that renders
 * AudioMenuComposeView. In the list form, a selection is mapped back to its AudioMenuItem and
 * passed to clickCallback, while other events call onDismissListener.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.audiomenu.view.compose.AudioMenuComposeView
import com.intuit.smartlook.core.view.common.ComposablePopUpMenuItemAdapterView
import com.intuit.smartlook.core.view.common.MenuItemData
import com.intuit.smartlook.core.view.common.OnComposableMenuItemClickEvent

@Composable
internal fun ShowAudioMenu(
    audioMenuList: List<AudioMenuItem>,
    clickCallback: ItemClickCallback<AudioMenuItem>,
    offset: IntOffset,
    isBottomSheetView: Boolean,
    onDismissListener: () -> Unit
) {
    if (isBottomSheetView) {
        ComposablePopUpMenuItemAdapterView(
            modifier = Modifier.wrapContentHeight(),
            visible = `LiveLiterals$AudioMenuPopUpKt`.`Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`(),
            menuItems = audioMenuList.map {
                // The click handler matches item.type against selectedMenuItem.id, so the type
                // passed here must be what the menu reports back as the id.
                MenuItemData(
                    it.icon,
                    it.type,
                    it.title,
                    it.isEnabled
                )
            }
        ) {
            // A matched selection calls only clickCallback, because also returns a non-null value
            // and so skips onDismissListener.
            when (it) {
                is OnComposableMenuItemClickEvent.OnMenuItemItemSelected -> {
                    // Selection that matches no audio menu item just dismisses the menu
                    audioMenuList.find { item -> item.type == it.selectedMenuItem.id }?.also { audioMenuItem ->
                        clickCallback.onItemClick(audioMenuItem)
                    } ?: onDismissListener()
                }
                else -> onDismissListener()
            }
        }
    } else {
        Popup(
            alignment = Alignment.BottomCenter,
            offset = IntOffset(-offset.x, -offset.y),
            onDismissRequest = onDismissListener
        ) {
            // Clicks here go straight to clickCallback, and dismissal happens only through
            // onDismissRequest.
            AudioMenuComposeView().AudioMenu(audioMenuList, clickCallback)
        }
    }
}
