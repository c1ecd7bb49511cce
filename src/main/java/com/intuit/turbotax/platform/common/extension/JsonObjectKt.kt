/*
 * Recursively turns a kotlinx JSON object into plain Kotlin maps, lists and scalars. Arrays reuse
 * the object path by keying each element with its index, then take the values back in order.
 */
@file:JvmName("JsonObjectKt")

package com.intuit.turbotax.platform.common.extension

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

fun JsonObject.deepConvertToMap(): Map<String, Any?> = mapValues { (_, value) ->
    when (value) {
        is JsonArray -> JsonObject(value.mapIndexed { index, jsonElement ->
            index.toString() to jsonElement
        }.toMap()).deepConvertToMap().values.toList()
        is JsonObject -> value.deepConvertToMap()
        is JsonNull -> null
        is JsonPrimitive -> when {
            // Quoted strings stay text even when they look numeric, so "42" stays "42". Unquoted
            // 42 becomes a Long, 4.2 a Double and true a Boolean.
            value.isString -> value.content
            else -> value.longOrNull ?: value.doubleOrNull ?: value.booleanOrNull ?: value.content
        }
    }
}
