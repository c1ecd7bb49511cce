package com.intuit.uxfabric.analytics

import com.intuit.appshellwidgetinterface.Analytics.ECS

/**
 * The utility class
 */
object AnalyticsUtils {
    /**
     * Sets [value] to the [key] in the [map].  If it is null, sets the
     * [ECS.NoValueProvided] String.
     *
     * @param map A mutable map of string keys to any values.
     * @param key the key to set on the map entry
     * @param value the value to set on the map entry.  If it is null, sets the "[ECS.NoValueProvided]" string
     */
    fun safePut(map: MutableMap<String, Any?>, key: String, value: Any?) {
        // Overwrites any existing entry for key, so a null value still leaves a non-null marker.
        map.put(key, value ?: ECS.NoValueProvided)
    }
}
