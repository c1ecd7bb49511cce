/*
 * Declares the five logging calls, one per level, each taking a mutable tag map and a message that
 * defaults to null.
 */
package com.intuit.mobile.png.sdk.pushadapter.logging

interface LoggerInterface {

    fun logDebug(map: MutableMap<String, String>, message: String? = null)

    fun logInfo(map: MutableMap<String, String>, message: String? = null)

    fun logWarn(map: MutableMap<String, String>, message: String? = null)

    fun logError(map: MutableMap<String, String>, message: String? = null)

    fun logFatal(map: MutableMap<String, String>, message: String? = null)
}
