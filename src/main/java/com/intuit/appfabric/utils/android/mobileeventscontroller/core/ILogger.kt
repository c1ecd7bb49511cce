/*
 * Defines a logger with five levels, each taking a message and an optional map of structured
 * fields.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

interface ILogger {
    fun debug(message: String, obj: Map<String, Any?>? = null)
    fun trace(message: String, obj: Map<String, Any?>? = null)
    fun info(message: String, obj: Map<String, Any?>? = null)
    fun warn(message: String, obj: Map<String, Any?>? = null)
    fun error(message: String, obj: Map<String, Any?>? = null)
}
