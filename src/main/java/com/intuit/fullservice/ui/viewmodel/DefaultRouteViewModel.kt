/*
 * Supplies WebviewViewModel with a navigate-to-default-route request. The request is built once,
 * when the view model is constructed. performRequest is overridden to do nothing.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject

public class DefaultRouteViewModel @Inject constructor(
    override val webViewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder,
    val uiOrchestrator: UIOrchestrator
) : WebviewViewModel(webViewOrchestrator) {
    override val request: TtoRequest = requestBuilder.buildNavigateToRouteRequest(Route.DEFAULT)

    override fun performRequest() {}
}
