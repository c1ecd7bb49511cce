package com.intuit.iip.common

/**
 * The entries whose value is not null.
 */
fun <K, V : Any> Map<K, V?>.filterNotNull(): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) {
            result[key] = value
        }
    }
    return result
}
