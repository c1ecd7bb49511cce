/*
 * Route that shows the chat bot as a Fragment inside Compose, with the view model supplied by
 * Hilt. Content shows nothing if no view model is passed. Otherwise it hosts the Fragment, hides
 * the bottom navigation, and tells the view model when the Fragment launches and when it is
 * disposed.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.ChatBotViewModel

@OptIn(ExperimentalAnimationApi::class)
object ChatBotRoute : NavRoute<ChatBotViewModel> {
    override val view: RouteView = FullServiceView.ChatBotView

    @Composable
    override fun viewModel(): ChatBotViewModel = hiltViewModel()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        viewModel: ChatBotViewModel?
    ) {
        viewModel?.run {
            val view = LocalView.current
            // Keyed on the view model, so recomposition reuses the same Fragment instead of
            // creating a new one.
            val tdaView: Fragment = remember(this) {
                getChatBotFragment(view.context)
            }
            FragmentContainerScreen(tdaView, tag = path, modifier = Modifier.fillMaxSize())
            LaunchedEffect(Unit) { toggleBottomNavigation(false) }
            DisposableEffect(tdaView) {
                onTdaLaunch()
                // Runs when tdaView changes or this content leaves composition.
                onDispose(::onViewDisposed)
            }
        }
    }
}
