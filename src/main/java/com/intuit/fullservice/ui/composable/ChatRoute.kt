/*
 * Hosts the chat screen: a Hilt-supplied ChatViewModel drives bottom-navigation visibility from
 * keyboard state and supplies the chat fragment, which is embedded full-size and triggers a launch
 * callback.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.ChatViewModel

object ChatRoute : NavRoute<ChatViewModel>, RootRoute {

    override val view: RouteView = FullServiceView.ChatView

    @Composable
    override fun viewModel(): ChatViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, viewModel: ChatViewModel?) {
        if (viewModel != null) {
            // Checked on each recomposition; an open keyboard hides bottom navigation, a closed
            // one shows it.
            if (isKeyboardOpen(LocalView.current)) {
                viewModel.toggleBottomNavigation(false)
            } else {
                viewModel.toggleBottomNavigation(true)
            }
            // Keyed on the view model, so the fragment is fetched once per instance; null renders
            // nothing.
            val fragment = remember(viewModel) { viewModel.getChatFragment() }

            if (fragment != null) {
                FragmentContainerScreen(fragment, tag = path, modifier = Modifier.fillMaxSize())

                // Runs onTritonLaunch once per fragment instance entering composition.
                LaunchedEffect(fragment) {
                    viewModel.onTritonLaunch()
                }
            }
        }
    }
}
