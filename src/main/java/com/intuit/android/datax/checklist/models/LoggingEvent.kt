/*
 * Base logging event whose parameter map always holds the component name and adds the message when
 * non-null.
 */
package com.intuit.android.datax.checklist.models

open class LoggingEvent(
    open var message: String?,
    open val eventName: String,
    open val additionalLogParams: Map<String,Any>? = null
) {
    val logParams: Map<String, Any>
        get() {
            val params = mutableMapOf<String, Any>(LogKey.Component.key to LOG_COMPONENT)
            message?.let { params[LogKey.Message.key] = it }
            // Extra parameters are merged last, so they override the component or message entries
            // on a key clash.
            return params + additionalLogParams.orEmpty()
        }
}
