/*
 * Contract for publishing a widget request given as a WidgetRequest, a WidgetRequestInterface
 * subtype or a serialized string, each with an optional source label.
 */
package com.intuit.turbotax.platform.widget.request

interface WidgetRequestPublisherInterface{
    fun publishRequest(request: WidgetRequest, source: String? = null)
    fun publishRequest(request: WidgetRequestInterface, source: String? = null)
    fun publishRequest(serializedRequest: String, source: String? = null)
}
