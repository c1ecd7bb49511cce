/*
 * Routes the documents view to a web view screen whose view model is provided by Hilt.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.DocumentsViewModel

internal object DocumentsRoute : NavRoute<DocumentsViewModel> {
    override val view: RouteView
        get() = FullServiceView.DocumentsView

    @Composable
    override fun viewModel(): DocumentsViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DocumentsViewModel?) {
        // A null model renders nothing. Unlike the default route, no BackHandler is set here, so
        // back presses are not intercepted.
        model?.let { WebviewScreenContainer(model) }
    }
}
