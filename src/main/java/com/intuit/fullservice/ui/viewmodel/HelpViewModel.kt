/*
 * Web view screen for the Help tab, built on the shared web view base with a navigate request to
 * the HELP route.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import javax.inject.Inject

class HelpViewModel @Inject constructor(
	override val webViewOrchestrator: WebviewRepository,
	val requestBuilder: ShellRequestBuilder
) : WebviewViewModel(webViewOrchestrator) {
	/**
	 * Built once at creation; performRequest is not overridden here, so the inherited one applies.
	 */
	override val request: TtoRequest =
		requestBuilder.buildNavigateToRouteRequest(Route.FullServiceTab.HELP)
}
