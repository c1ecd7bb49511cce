/*
 * Registers the help view as a root navigation destination that gets its view model from Hilt and
 * shows that model inside a web view container.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.HelpViewModel

object HelpRoute : NavRoute<HelpViewModel>, RootRoute {

    override val view: RouteView
        get() = FullServiceView.HelpView

    @Composable
    override fun viewModel(): HelpViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: HelpViewModel?) {
        // The model parameter is nullable, and when it is null nothing is drawn, so the screen
        // stays blank.
        model?.let {
            WebviewScreenContainer(it)
        }
    }
}
