/*
 * Points the shared web view at the consumer onboarding route by building its navigate request
 * once, when the view model is created, and handing the orchestrator to the base class.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject

class ConsumerOnboardingViewModel @Inject constructor(
    override val webViewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder
    ) : WebviewViewModel(webViewOrchestrator){
    override val request: TtoRequest = requestBuilder.buildNavigateToRouteRequest(Route.CONSUMER_ONBOARDING)
}
