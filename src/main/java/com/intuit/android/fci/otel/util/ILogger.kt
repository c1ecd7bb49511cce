/*
 * Logging contract with four levels ordered by numeric value and one method per level that takes
 * optional extra key-value data.
 */
package com.intuit.android.fci.otel.util

interface ILogger {
    enum class Level(val value: Int) {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3)
    }

    /**
     * Logger drops calls whose level value is below this one's.
     */
    val lowestLevelToLog: Level

    fun d(
        tag: String,
        message: String,
        additionalInfo: MutableMap<String, Any> = mutableMapOf()
    )

    fun i(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())

    fun w(tag: String, message: String, additionalInfo: MutableMap<String, Any> = mutableMapOf())

    fun e(
        tag: String,
        message: String,
        additionalInfo: MutableMap<String, Any> = mutableMapOf()
    )
}
