/*
 * Adds a publishing entry point to the event interface it extends.
 */
package com.intuit.turbotax.platform.web.event

interface WebViewManagerEventPublisherInterface : WebViewManagerEventInterface {
    fun publishEvent(event: WebViewManagerEvent)
}
