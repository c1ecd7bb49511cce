/*
 * Shared names for the widget request topic and its payload and source keys.
 */
package com.intuit.turbotax.platform.widget.request

object Common {
    const val WIDGET_REQUEST_TOPIC_NAME = "com.intuit.turbotax.platform.widget.WIDGET_REQUEST"
    const val WIDGET_REQUEST_PAYLOAD_KEY = "data"
    const val WIDGET_REQUEST_SOURCE_KEY = "source"
}
