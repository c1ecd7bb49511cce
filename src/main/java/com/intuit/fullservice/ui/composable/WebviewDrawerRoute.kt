/*
 * Navigation route for the webview drawer screen. It gets its WebviewDrawerViewModel from Hilt,
 * hands it to the shared webview container as a WebviewViewModel, and blocks system back
 * navigation while it is shown.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.WebviewDrawerViewModel
import com.intuit.fullservice.ui.viewmodel.WebviewViewModel

object WebviewDrawerRoute:NavRoute<WebviewDrawerViewModel> {
    override val view: RouteView get() = FullServiceView.WebviewDrawerView

    @Composable
    override fun viewModel(): WebviewDrawerViewModel {
        return hiltViewModel()
    }

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, viewModel: WebviewDrawerViewModel?) {
        BackHandler(enabled = true) {
            //Back presses are consumed while this screen is shown
        }
        // When the view model is null, nothing is drawn, but the back handler above is still
        // registered, so back presses stay blocked on an empty screen.
        viewModel?.let {
            val webviewViewModel: WebviewViewModel = it
            WebviewScreenContainer(webviewViewModel)
        }
    }
}
