/*
 * Registers the default full-service screen as a navigation route. It maps to
 * FullServiceView.Default, gets its view model from Hilt and shows it in a web view container.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.DefaultRouteViewModel

internal object DefaultRoute : NavRoute<DefaultRouteViewModel> {
    override val view: RouteView
        get() = FullServiceView.Default

    @Composable
    override fun viewModel(): DefaultRouteViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DefaultRouteViewModel?) {
        // Back presses are consumed and ignored on this screen.
        BackHandler(true) {}
        // When no model is supplied, nothing is drawn, leaving an empty screen whose back presses
        // are still swallowed.
        model?.let { WebviewScreenContainer(model) }
    }
}
