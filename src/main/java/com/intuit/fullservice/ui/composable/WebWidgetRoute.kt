/*
 * Navigation route for the web widget screen. It gets its WebWidgetViewModel from Hilt, hands it
 * to the shared webview container as a WebviewViewModel, and unloads the widget when the screen
 * leaves composition.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.WebWidgetViewModel
import com.intuit.fullservice.ui.viewmodel.WebviewViewModel

object WebWidgetRoute : NavRoute<WebWidgetViewModel> {

    override val view: RouteView get() = FullServiceView.WebWidgetView

    @Composable
    override fun viewModel(): WebWidgetViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        viewModel: WebWidgetViewModel?
    ) {
        viewModel?.let {
            val webviewViewModel: WebviewViewModel = it
            WebviewScreenContainer(webviewViewModel)

            // The effect is keyed on the view model, so a new instance first disposes the old
            // effect and unloads the old widget; leaving the screen also runs the unload.
            DisposableEffect(viewModel) {
                onDispose {
                    viewModel.unloadWidget()
                }
            }
        }
    }
}
