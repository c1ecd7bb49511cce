/*
 * Draws the app's top bar for the current scaffold screen. TopBar decides whether a bar appears at
 * all and whether it carries a back arrow, then passes TopNavBarContent a slot lambda that renders
 * NavBarActions. NavBarActions draws one AppBarIcon button for each action whose visibility flow
 * is true. Visibility comes from StateFlows read through collectAsStateLifeCycle, so the bar and
 * each action recompose when those flows emit. Clicks are not handled here; they go back to the
 * caller through onBackClicked and onActionClicked.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.body01Medium
import com.intuit.fullservice.R
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.navigation.models.ViewTopBarAction
import com.intuit.fullservice.ui.composable.BottomSheetViewRoute
import com.intuit.fullservice.ui.composable.DialogViewRoute
import com.intuit.fullservice.ui.composable.theme.FullServiceTheme
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

import kotlinx.coroutines.flow.StateFlow

@Composable
fun TopBar(
    currentScreen: ScaffoldView,
    tabsProvider: List<ScaffoldView>,
    onBackClicked: () -> Unit,
    onActionClicked: (ViewTopBarAction) -> Unit
) {
    val showTopBarValue = currentScreen.isShowTopBar.collectAsStateLifeCycle()
    // Nothing is drawn when the screen's flag is false or the tab list is empty, so an empty tab
    // list hides the whole bar.
    if (!showTopBarValue.value || tabsProvider.isEmpty()) {
        return
    }
    // Keyed on both inputs, so the route lookup reruns only when the screen or the tab list
    // changes. currentScreen must also be a RouteView for the cast below. A screen that is itself
    // in the tab list, or whose route is a bottom sheet or a dialog, gets no back arrow.
    val isShowBackButton = remember(currentScreen, tabsProvider) {
        val route = RouteView.findRouteFromView(currentScreen as RouteView)
        route !is BottomSheetViewRoute && route !is DialogViewRoute && !tabsProvider.contains(currentScreen)
    }
    TopNavBarContent(
        navBarActions = {
            NavBarActions(
                actions = currentScreen.topBarActions,
                onActionClicked = onActionClicked
            )
        },
        isShowBackButton = isShowBackButton,
        onBackClicked = onBackClicked
    )
}

@Preview(showBackground = true)
@Composable
internal fun NavBarActionPreview() {
    // Renders a single Question action on its own, outside any app bar.
    FullServiceTheme(darkTheme = false) {
        NavBarActions(
            actions = listOf(ViewTopBarAction.Question),
            onActionClicked = {})
    }
}

@Composable
fun NavBarActions(actions: List<ViewTopBarAction>, onActionClicked: (ViewTopBarAction) -> Unit) {
    for (action in actions) {
        // shouldDisplay is cast to StateFlow<Boolean> so that it can be collected. An action whose
        // value is false gets no button at all rather than a disabled one.
        val isShowActionStateFlow = action.shouldDisplay as StateFlow<Boolean>
        val isShowActionState = isShowActionStateFlow.collectAsStateLifeCycle()
        if (isShowActionState.value) {
            IconButton(onClick = {
                onActionClicked(action)
            }) {
                AppBarIcon(action)
            }
        }
    }
}

@Composable
fun AppBarIcon(action: ViewTopBarAction) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint leaves the drawable's own colors as they are.
        Icon(
            painter = painterResource(
                id = action.icon
            ),
            contentDescription = action.contentDescription,
            tint = Color.Unspecified
        )
        // The label is optional. When it is present it sits 4dp after the icon, with 12dp of space
        // after it before the next action.
        action.text?.let {
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = stringResource(id = it), style = body01Medium())
            Spacer(modifier = Modifier.width(12.dp))
        }

    }
}

@Composable
fun TopNavBarContent(
    navBarActions: @Composable () -> Unit,
    isShowBackButton: Boolean,
    onBackClicked: () -> Unit
) {
    // The logo appears exactly once either way. With a back arrow it moves into the title slot.
    // Without one it takes the navigation slot, padded 12dp from the start.
    TopAppBar(
        title = {
            if (isShowBackButton) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkball),
                    contentDescription = "Turbo tax logo",
                )
            }
        },
        navigationIcon = {
            if (isShowBackButton) {
                IconButton(onClick = onBackClicked) {
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.Unspecified
                    )
                }
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkball),
                    contentDescription = "Turbo tax logo",
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        },
        actions = {
            navBarActions()
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 4.dp,
    )
}

/**
 * Each screen from CurrentScreenProvider is previewed with NextStepView as the only tab.
 * NextStepView therefore shows the logo in place of a back arrow, and any other screen whose route
 * is not a sheet or dialog shows the arrow.
 */
@Preview(name = "Landscape", device = Devices.AUTOMOTIVE_1024p)
@Composable
internal fun TopBarPreview(
    @PreviewParameter(CurrentScreenProvider::class)
    currentScreen: ScaffoldView
) {
    FullServiceTheme(darkTheme = false) {
        TopBar(
            currentScreen = currentScreen,
            tabsProvider = listOf(FullServiceView.NextStepView),
            onBackClicked = {},
            onActionClicked = {})
    }
}
