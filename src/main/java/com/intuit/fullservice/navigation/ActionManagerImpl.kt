/*
 * Dispatches each action by its kind: webview requests are built into a message and sent to the
 * repository, navigation and close actions go to the navigation manager, and snackbar states are
 * stored in a state flow. Later, onSnackbarResult reads that stored state, runs its action or
 * dismissal, and resets it to Idle.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.ShellRequestBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ActionManagerImpl(
    val navigationManager: NavigationManager,
    val webviewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder
) : ActionManager {
    private val _snackbarState = MutableStateFlow<SnackbarState>(SnackbarState.Idle)
    override val snackbarState: StateFlow<SnackbarState> = _snackbarState

    override fun onAction(action: Action) {
        // These are separate checks rather than else-if, so an action of several kinds runs every
        // matching branch. For example, CheckoutAction sends its webview request first and then
        // navigates.
        if (action is WebviewRequestAction) {
            webviewOrchestrator.performRequest(
                requestBuilder.buildMessageWebAction(
                    action.webviewRequest
                )
            )
        }
        if (action is NavigationAction) {
            navigationManager.navigateToRoute(action.destination.getRoute())
        }
        if (action is CloseWidgetAction) {
            navigationManager.navigate(NavState.CloseActivity(action.resultCode))
        }
        if (action is SnackbarState) {
            _snackbarState.value = action
        }
    }

    override fun onSnackbarResult(snackbarResult: SnackBarResult) {
        val currentState = _snackbarState.value
        if (currentState is SnackbarState.Display) {
            when (snackbarResult) {
                is SnackBarResult.ActionPerformed -> currentState.performAction()
                is SnackBarResult.Dismiss -> currentState.dismiss()
            }
        }
        // The state resets even when no Display was showing, so a stray result just leaves it
        // Idle.
        _snackbarState.value = SnackbarState.Idle
    }
}
