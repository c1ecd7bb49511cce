/*
 * Wraps Gson so a failed parse returns null instead of throwing; serializing passes strings
 * through unchanged and maps null to an empty string.
 */
package com.intuit.triton.utilities

import com.google.gson.Gson

object GsonParser {
    fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(json, classOfT)
        } catch (gsonParseException: Exception) {
            null
        }
    }

    fun toJson(obj: Any?): String {
        return when (obj) {
            null -> ""
            is String -> obj
            else -> Gson().toJson(obj)
        }
    }
}
