/*
 * Holds the latest requested screen and tab, and emits it to navigateToScreen only once the web
 * view reports ready. Before that, navigateTo just records the destination. The OnWebViewReady
 * event sets the flag and emits the stored destination unless it is still Loading.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class NavigationRepository(private val scope: CoroutineScope, webViewManagerEvents: WebViewManagerEventInterface) {
    private var isWebViewReady = false

    private val _navigateToScreen = MutableSharedFlow<Pair<TtoScreenDestination, Tab?>>()
    val navigateToScreen: SharedFlow<Pair<TtoScreenDestination, Tab?>> = _navigateToScreen

    @Volatile
    private var currentDestination: Pair<TtoScreenDestination, Tab?> = Pair(TtoScreenDestination.Loading, null)

    init {
        scope.launch {
            // The flow has no replay, so this Loading reaches only collectors already subscribed
            // when it runs.
            _navigateToScreen.emit(Pair(TtoScreenDestination.Loading, null))
        }
        webViewManagerEvents.onEvent
            .onEach {  event ->
                if (event is WebViewManagerEvent.OnWebViewReady) {
                    onWebViewReady()
                }
            }.launchIn(scope)
    }

    /**
     * This is the injected constructor. The SupervisorJob keeps one failed coroutine from
     * cancelling the others in this scope.
     */
    @Inject
    constructor(
        webViewManagerEvents: WebViewManagerEventInterface
    ) :this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        webViewManagerEvents
    )

    @Synchronized
    fun navigateTo(destination: TtoScreenDestination, tab: Tab? = null) {
        // Only the last call is kept: navigateTo(A) then navigateTo(B) before ready leaves B,
        // which is the one emitted on ready.
        currentDestination = Pair(destination, tab)
        if (isWebViewReady) {
            triggerNavigateToDestination()
        }
    }

    @Synchronized
    private fun onWebViewReady() {
        isWebViewReady = true

        if (currentDestination.first != TtoScreenDestination.Loading) {
            triggerNavigateToDestination()
        }
    }

    private fun triggerNavigateToDestination() {
        scope.launch {
            // currentDestination is read when the coroutine runs, not when it was launched, hence
            // the volatile field.
            _navigateToScreen.emit(currentDestination)
        }
    }
}
