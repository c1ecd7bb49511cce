/*
 * Supplies the WebviewViewModel base with a request that navigates the shell to the TTO route,
 * built once at construction. The same repository is handed to the base and exposed as the
 * overridden property.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Handle events related to TaxOptimization/TTO webview
 */
@HiltViewModel
class TtoViewModel @Inject constructor(
    override val webViewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder
) : WebviewViewModel(webViewOrchestrator) {
    override val request: TtoRequest = requestBuilder.buildNavigateToRouteRequest(Route.TTO)
}
