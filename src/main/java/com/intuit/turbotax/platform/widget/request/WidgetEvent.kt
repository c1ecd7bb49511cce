package com.intuit.turbotax.platform.widget.request

/**
 * A WidgetRequestInterface wrapper object with additional metadata.
 *
 * @property widgetRequest Request object
 * @property source Request source origin description
 */
data class WidgetEvent(val widgetRequest: WidgetRequestInterface, val source: String?)
