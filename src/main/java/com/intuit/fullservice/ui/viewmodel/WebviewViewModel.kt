/*
 * Abstract base for webview screens: a subclass supplies an optional request, performRequest
 * forwards it to the repository, and the UI observes webViewState, which is the repository's state
 * flow cast to a WebView result.
 */
package com.intuit.fullservice.ui.viewmodel

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.webview.TtoRequest
import kotlinx.coroutines.flow.StateFlow

abstract class WebviewViewModel(
    open val webViewOrchestrator: WebviewRepository
) : ViewModel() {

    /**
     * The getter reads the repository's flow on every access instead of storing it.
     */
    val webViewState: StateFlow<ResultWrapper<WebView, Any>>
        get() = webViewOrchestrator.stateFlow as StateFlow<ResultWrapper<WebView, Any>>

    abstract val request: TtoRequest?

    open fun performRequest() {
        // A null request sends nothing.
        request?.let {
            webViewOrchestrator.performRequest(it)
        }
    }
}
