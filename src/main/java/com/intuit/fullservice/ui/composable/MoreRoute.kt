/*
 * Binds the more view to a root destination whose Hilt view model supplies the option lists and
 * click handlers that the more screen renders.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.MoreViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

object MoreRoute : NavRoute<MoreViewModel>, RootRoute {

    override val view: RouteView
        get() = FullServiceView.MoreView

    @Composable
    override fun viewModel(): MoreViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: MoreViewModel?) {
        // A null model draws nothing.
        model?.let {
            // Options are collected as lifecycle-aware state, so each new list the view model
            // emits recomposes the screen, while the app list is read directly and not collected.
            val options by it.listOfOptions.collectAsStateLifeCycle()
            // Both click callbacks only forward the chosen option to the view model.
            MoreScreen(
                listOfOptions = options,
                listOfAppOptions = it.listOfApps,
                moreOptionOnClick = { option -> it.onMoreOptionClicked(option) },
                appOptionOnClick = { appOption -> it.onLaunchAppOption(appOption) })
        }
    }
}
