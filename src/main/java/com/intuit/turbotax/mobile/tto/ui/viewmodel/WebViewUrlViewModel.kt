package com.intuit.turbotax.mobile.tto.ui.viewmodel

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import javax.inject.Inject

/**
 * Handles support for opening a TTO flow with a WebView fragment being used to show content
 * instead of Compose.
 */
class WebViewUrlViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository
) : TtoViewModel(orchestrator, debugOptionRepository) {

    /**
     * A getter instead of a stored value, so every WebViewUrlViewModel shares this same fixed
     * target identifier.
     */
    override val screenIdentifier: String
        get() = "weburl"

    /**
     * Makes a request to the TtoOrchestrator to load the given url.
     */
    fun loadUrl(url: String) = start(TtoRequest.LoadUrl(url))
}
