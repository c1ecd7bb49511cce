/*
 * Converts plain Kotlin lists and maps into kotlinx.serialization JsonElement trees, recursing
 * into nested lists and maps. Nulls become JsonNull. Booleans, numbers and strings become
 * primitives, and enums become their toString text. Any other type throws IllegalStateException
 * through error.
 */
package com.intuit.turbotax.platform.common.serializer

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * For example, listOf(1, null, mapOf("a" to true)) becomes [1,null,{"a":true}].
 */
fun List<Any?>.toJsonElement(): JsonElement {
    return JsonArray(
        this.map {
            when (it) {
                null -> JsonNull
                is Map<*, *> -> it.toJsonElement()
                is List<*> -> it.toJsonElement()
                is Boolean -> JsonPrimitive(it)
                is Number -> JsonPrimitive(it)
                is String -> JsonPrimitive(it)
                is Enum<*> -> JsonPrimitive(it.toString())
                else -> error("Can't serialize unknown collection type: $it")
            }
        }
    )
}

fun Map<*, *>.toJsonElement(): JsonElement {
    return JsonObject(
        this.mapKeys { it.key as String }
            .mapValues {
                when (val value = it.value) {
                    null -> JsonNull
                    is Map<*, *> -> value.toJsonElement()
                    is List<*> -> value.toJsonElement()
                    is Boolean -> JsonPrimitive(value)
                    is Number -> JsonPrimitive(value)
                    is String -> JsonPrimitive(value)
                    is Enum<*> -> JsonPrimitive(value.toString())
                    else -> error("Can't serialize unknown type: $value")
                }
            }
    )
}
