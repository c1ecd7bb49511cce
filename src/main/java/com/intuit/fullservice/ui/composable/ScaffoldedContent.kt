/*
 * Lays out the current screen in a Material Scaffold. The top bar slot is filled only while
 * shouldShowTopBar is true, the bottom bar slot always holds BottomBar, and content sits in a Box
 * padded by the insets the Scaffold reports. Each bar calls tabItemsStateProvider itself to read
 * the tab list.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.navigation.models.ViewTopBarAction
import com.intuit.fullservice.ui.composable.common.BottomBar
import com.intuit.fullservice.ui.composable.common.TopBar

/**
 * The frame around the current destination: the top bar (only while shouldShowTopBar and the
 * current view allows it) and the bottom tab bar, with content placed between them.
 */
@Composable
fun ScaffoldedContent(
    currentView: ScaffoldView,
    tabItemsStateProvider: () -> List<ScaffoldView>,
    onTabItemClicked: (RouteView) -> Unit,
    onActionClicked: (ViewTopBarAction) -> Unit,
    onBackPressed: () -> Unit,
    shouldShowTopBar: Boolean,
    content: @Composable () -> Unit
) {
    // Only tabs that are RouteView reach onTabItemClicked; a clicked tab of another ScaffoldView
    // type is ignored.
    Scaffold(
        topBar = {
            if (shouldShowTopBar) {
                TopBar(
                    currentScreen = currentView,
                    tabsProvider = tabItemsStateProvider(),
                    onBackClicked = onBackPressed,
                    onActionClicked = onActionClicked
                )
            }
        },
        bottomBar = {
            BottomBar(
                tabsProvider = tabItemsStateProvider(),
                currentScreen = currentView,
                onClicked = { tab -> (tab as? RouteView)?.let(onTabItemClicked) }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The Scaffold padding keeps the content clear of the top and bottom bars.
            content()
        }
    }
}
