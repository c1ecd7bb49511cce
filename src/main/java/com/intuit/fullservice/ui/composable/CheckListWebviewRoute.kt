/*
 * Hosts the web-based checklist screen by passing its Hilt-supplied view model to the shared
 * webview container; unlike the chat and native checklist routes, it is not a RootRoute.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.CheckListViewModel

object CheckListWebviewRoute : NavRoute<CheckListViewModel> {
    override val view: RouteView = FullServiceView.ChecklistView.CheckListWebView

    @Composable
    override fun viewModel(): CheckListViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, viewModel: CheckListViewModel?) {
        // Nothing is drawn when the view model is null.
        viewModel?.let { _ ->WebviewScreenContainer(viewModel) }
    }
}
