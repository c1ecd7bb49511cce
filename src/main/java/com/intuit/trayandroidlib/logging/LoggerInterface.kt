/*
 * Declares the five log levels. Each level takes a mutable map of string entries and a message
 * that defaults to null.
 */
package com.intuit.trayandroidlib.logging

interface LoggerInterface {
    fun logDebug(map: MutableMap<String, String>, message: String? = null)
    fun logInfo(map: MutableMap<String, String>, message: String? = null)
    fun logWarn(map: MutableMap<String, String>, message: String? = null)
    fun logError(map: MutableMap<String, String>, message: String? = null)
    fun logFatal(map: MutableMap<String, String>, message: String? = null)
}
