/*
 * Base log event holding a name and an optional message, which it flattens into a parameter map.
 */
package com.intuit.cgcommerce.pricepreview.logging

open class LoggingEvent(
    open var message: String?,
    open val eventName: String,
    open val additionalLogParams: Map<String, Any?>? = null
) {

    val logParams: Map<String, Any?>
        get() {
            val logParams = mutableMapOf<String, Any?>(
                LogKey.Component.key to LOG_COMPONENT
            )
            message?.let { logParams[LogKey.Message.key] = it }
            // Applied last, so extra params can replace the component or message entries.
            additionalLogParams?.let { logParams.putAll(it) }
            return logParams
        }
}
