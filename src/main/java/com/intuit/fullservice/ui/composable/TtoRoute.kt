/*
 * Hosts the Tto view as a root route whose content is a web view container driven by a
 * Hilt-provided TtoViewModel.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.TtoViewModel
import com.intuit.fullservice.utils.platform.observeAsState
import timber.log.Timber

/**
 * Webview route host composable adapter
 */
object TtoRoute : NavRoute<TtoViewModel>, RootRoute {
    override val view: RouteView = FullServiceView.TtoView

    @Composable override fun viewModel() = hiltViewModel<TtoViewModel>()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: TtoViewModel?) {

        // The handler is always enabled, so system back is consumed here and only logged instead
        // of being passed on.
        BackHandler(true) {
            Timber.d("Nothing to do here")
        }

        val lifecycle by LocalLifecycleOwner.current.lifecycle.observeAsState()
        // Shows the web view only with a non-null model and only while the last observed lifecycle
        // event is ON_RESUME, so ON_PAUSE removes it until the next resume.
        if (model != null && lifecycle == Lifecycle.Event.ON_RESUME) {
            WebviewScreenContainer(model)
        }
    }
}
