/*
 * Defines a leveled logging contract that Logger implements.
 */
package com.intuit.o11yrumandroid.performance.util

interface ILogger {

    /**
     * additionalInfo is mutable, so implementations may add entries, and Logger adds its metadata
     * into the caller's map.
     */
    fun d(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())
    fun i(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())
    fun w(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())
    fun e(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())

    /**
     * Messages below this level are dropped, and Level.value orders the levels from DEBUG at 0 to
     * ERROR at 3.
     */
    val lowestLevelToLog: Level

    enum class Level(val value: Int) {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3),
    }
}
