/*
 * Base for log events, where each subclass supplies a level and logParams pairs its entry with
 * extra params added earlier.
 */
package com.intuit.turbotaxuniversal.onboarding.logger

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

abstract class Event {

    companion object {
        const val EVENT_KEY = "event"
    }

    abstract val level: LogLevelType
    /**
     * Uses the runtime subclass name, so anonymous subclasses get the fallback text.
     */
    val eventName = this::class.simpleName ?: "eventName is null"
    open val entry = Entry(value = eventName)

    private val extraParams = mutableMapOf<String, String>()

    fun addExtraParam(key: String, value: String) {
        extraParams[key] = value
    }

    /**
     * Rebuilt on each read, and an extra param keyed "event" overrides the entry because putAll
     * runs last.
     */
    val logParams: Map<String, String> get() {
        val logParam = mutableMapOf<String, String>(entry.key to entry.value)
        if (extraParams.isNotEmpty()) {
            logParam.putAll(extraParams)
        }
        return logParam
    }

    data class Entry(
        val key: String = EVENT_KEY,
        val value: String,
    )
}
