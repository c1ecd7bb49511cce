/*
 * Hosts the Full Service next-steps web view and lets it be refreshed. The prebuilt next-steps
 * request is sent only while the UI topic is FULL_SERVICE; otherwise a request for the Full
 * Service route is built fresh on each call.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NextStepViewModel @Inject constructor(
    override val webViewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder,
    val uiOrchestrator: UIOrchestrator,
    val userRepository: UserRepository
) : WebviewViewModel(webViewOrchestrator) {
    override val request: TtoRequest =
        requestBuilder.buildNavigateToRouteRequest(Route.FullServiceTab.NEXT_STEPS)

    /**
     * Reads the topic's current value once per call, so a later topic change takes effect only on
     * the next performRequest.
     */
    override fun performRequest() {
        val req = when (uiOrchestrator.topic.value) {
            Topic.FULL_SERVICE -> {
                request
            }
            else -> {
                requestBuilder.buildNavigateToRouteRequest(Route.FullService)
            }
        }

        webViewOrchestrator.performRequest(req)
    }

    /**
     * The user-state refresh runs in a coroutine and is not awaited, so the web view reload starts
     * right away and may finish before the user state updates.
     */
    fun refresh() {
        viewModelScope.launch {
            userRepository.refreshUserState()
        }
        webViewOrchestrator.reload()
    }
}
