/*
 * Gives the shared web-view view model a MyTT request, built once at construction through
 * ShellRequestBuilder and exposed through the overridden request property.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.Route
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTTViewModel @Inject constructor(
    override val webViewOrchestrator: WebviewRepository,
    val requestBuilder: ShellRequestBuilder
) : WebviewViewModel(webViewOrchestrator) {
    override val request: TtoRequest =
        requestBuilder.buildNavigateToRouteRequest(Route.MyTT)
}
