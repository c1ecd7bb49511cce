package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject

/**
 * View Model for the checklist documents web view
 * The Web View content is controlled by this view model
 */
class CheckListViewModel  @Inject constructor(
    webviewOrchestrator: WebviewRepository,
    requestBuilder: ShellRequestBuilder
    ): WebviewViewModel(webviewOrchestrator) {

    /**
     * Built once when the view model is created, so every load of this web view opens the
     * full-service Documents tab.
     */
    override val request: TtoRequest = requestBuilder.buildNavigateToRouteRequest(Route.FullServiceTab.DOCUMENTS)
}
