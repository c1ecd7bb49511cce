/*
 * Forwards log calls to a sandbox logging delegate. Each message gets a fixed tag prefix, and
 * null-valued entries are stripped from the attached map. A null map stays null, and trace calls
 * are sent at the delegate's debug level.
 */
package com.intuit.uxfabric.pubsub.ice

import com.intuit.appfabric.utils.android.mobileeventscontroller.core.ILogger
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

class ICELogger(var loggingDelegate: ILoggingDelegate) : ILogger {
    /**
     * Prepended as "WebEvents: " so every forwarded message carries the same marker.
     */
    private val TAG = "WebEvents"
    override fun info(message: String, obj: Map<String, Any?>?) {
        loggingDelegate.log(LogLevelType.info, "$TAG: $message" , obj?.let {
            removeNullFromMap(
                it
            )
        })
    }

    override fun warn(message: String, obj: Map<String, Any?>?) {
        loggingDelegate.log(LogLevelType.warn, "$TAG: $message", obj?.let { removeNullFromMap(it) })

    }

    override fun debug(message: String, obj: Map<String, Any?>?) {
        loggingDelegate.log(LogLevelType.debug, "$TAG: $message", obj?.let { removeNullFromMap(it) })

    }

    override fun error(message: String, obj: Map<String, Any?>?) {
        loggingDelegate.log(LogLevelType.error, "$TAG: $message", obj?.let { removeNullFromMap(it) })

    }

    /**
     * Sent at debug level, so trace and debug output cannot be told apart by level.
     */
    override fun trace(message: String, obj: Map<String, Any?>?) {
        loggingDelegate.log(LogLevelType.debug, "$TAG: $message", obj?.let { removeNullFromMap(it) })
    }

    /**
     * Copies only non-null values into an insertion-ordered map. For example, {"a":1,"b":null}
     * becomes {"a":1}. A null input yields an empty map rather than null.
     */
    private fun removeNullFromMap(map: Map<String, Any?>?): Map<String, Any>? {
        val newMap: LinkedHashMap<String, Any> = LinkedHashMap()

        map?.entries?.forEach { entry -> entry.value?.let { newMap.put(entry.key, it) } }

        return newMap
    }
}
