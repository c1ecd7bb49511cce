/*
 * Turns a flat, JSON-like string into a string-to-string map.
 */
package com.intuit.smartlook.foundation.extensions

internal fun String.formatForMap() = this.replace("\"", "").replace("{", "").replace("}", "")
/**
 * "a:1,b:2" gives {a=1, b=2}, and a repeated key keeps its last value.
 */
internal fun String.convertToMap(): Map<String, String> = this
        .split(",")
        .map { it.split(":") }
        .map { it.first() to it.last() }
        .toMap()
