/*
 * Defines a root destination that gets its view model from Hilt and shows it in a webview
 * container.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.MyTTViewModel
import timber.log.Timber

object MyTTRoute : NavRoute<MyTTViewModel>, RootRoute {
    override val view: RouteView = FullServiceView.MyttView

    @Composable
    override fun viewModel(): MyTTViewModel {
        return hiltViewModel()
    }

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: MyTTViewModel?) {
        // Enabled unconditionally, so a back press only logs and never pops this destination while
        // it is composed.
        BackHandler(true) {
            Timber.d("Nothing to do here")
        }
        // Nothing renders when the model is null.
        model?.let {
            WebviewScreenContainer(model)
        }
    }
}
