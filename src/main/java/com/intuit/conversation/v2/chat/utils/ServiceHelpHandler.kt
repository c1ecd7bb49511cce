/*
 * Holds one process-wide help text and fallback callback, which only setFallbackHandler can
 * replace, always together.
 */
package com.intuit.conversation.v2.chat.utils

internal object ServiceHelpHandler {

    var serviceDownHelpText: String = ""
        private set

    var launchFallbackHandler: (() -> Unit)? = null
        private set

    fun setFallbackHandler(serviceDownHelpText: String, handler: () -> Unit) {
        this.serviceDownHelpText = serviceDownHelpText
        this.launchFallbackHandler = handler
    }
}
