/*
 * Backs a drawer-hosted webview screen that sends no request of its own; it listens for
 * drawer-close events, refreshes the user state and then pops the navigation back stack. Because
 * request is null, the performRequest inherited from WebviewViewModel does nothing, while
 * webViewState still exposes the shared repository flow.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.appshell.listener.pubsub.DrawerClosedListener
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class WebviewDrawerViewModel @Inject constructor(
    webviewOrchestrator: WebviewRepository,
    navigationManager: NavigationManager,
    closeDrawerListener: DrawerClosedListener,
    userRepository: UserRepository
) : WebviewViewModel(webviewOrchestrator) {

    init {
        // Repeated equal events in a row are dropped, and collectLatest cancels a block still
        // suspended when a new distinct event arrives, so that block never reaches popBackStack.
        viewModelScope.launch {
            // On each drawer close, refresh the user state and leave the drawer screen
            closeDrawerListener.onEventFired
                .distinctUntilChanged()
                .collectLatest {
                    userRepository.refreshUserState()
                    navigationManager.popBackStack()
                }
        }
    }

    override val request: TtoRequest? = null
}
