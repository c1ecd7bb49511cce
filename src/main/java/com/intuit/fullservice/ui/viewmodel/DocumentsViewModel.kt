/*
 * Web view screen for the documents area: a navigate request to Route.MyDocs is built once and
 * sent through the repository.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
	private val webviewOrchestrator: WebviewRepository,
	requestBuilder: ShellRequestBuilder
) : WebviewViewModel(webviewOrchestrator) {
	override val request: TtoRequest = requestBuilder.buildNavigateToRouteRequest(Route.MyDocs)

	override fun performRequest() {
		// Each call resends the same request object built at construction.
		webviewOrchestrator.performRequest(request)
	}
}
