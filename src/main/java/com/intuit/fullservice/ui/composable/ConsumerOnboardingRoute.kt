/*
 * Registers the consumer onboarding flow as a root navigation route whose screen is a webview
 * backed by a Hilt-provided view model. While this screen is shown, system back presses are
 * consumed, so the user cannot leave the flow by going back.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.ConsumerOnboardingViewModel

object ConsumerOnboardingRoute : NavRoute<ConsumerOnboardingViewModel>, RootRoute {

    override val view: RouteView = FullServiceView.ConsumerOnboarding

    @Composable
    override fun viewModel(): ConsumerOnboardingViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        viewModel: ConsumerOnboardingViewModel?
    ) {
        // Passing true keeps the handler enabled, so back presses never reach the navigation
        // stack.
        BackHandler(true) {
            // Do nothing to prevent back navigation
        }

        // With a null view model nothing is drawn.
        viewModel?.let { webviewModel ->
            WebviewScreenContainer(webviewModel)
        }
    }
}
