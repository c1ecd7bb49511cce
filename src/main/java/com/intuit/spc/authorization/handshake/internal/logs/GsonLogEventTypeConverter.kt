package com.intuit.spc.authorization.handshake.internal.logs

import com.google.gson.Gson

/**
 * Converts log events to and from JSON with Gson.
 */
class GsonLogEventTypeConverter {
    /**
     * Events are typed as Any, so reading JSON back gives Gson's generic maps, lists and
     * primitives, not the original event classes.
     */
    private val gson = Gson()

    /**
     * Convert from a log event to a json string
     */
    fun toString(logEvent: Any?): String = gson.toJson(logEvent, Any::class.java)

    /**
     * Convert from json to a log event
     */
    fun toObject(string: String?): Any = gson.fromJson(string, Any::class.java)
}
