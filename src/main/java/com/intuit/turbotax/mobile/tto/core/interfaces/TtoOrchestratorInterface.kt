/*
 * Bundles the web view URL, JavaScript, widget, message, content, player-content and jump-to-topic
 * contracts into one orchestrator type, adding error retry, request execution with peeking on by
 * default, and current-screen targeting.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate

interface TtoOrchestratorInterface : WebViewUrlDelegate,
    WebViewJavascriptDelegate, WebWidgetDelegate, TtoContentDelegate, PlayerContentProvider,
    MessageWebDelegate, JumpToTopicDelegate {
    fun retryOnError()

    fun performRequest(ttoRequest: TtoRequest, shouldPeek: Boolean = true)

    fun setCurrentTarget(screenIdentifier: String)
}
