package com.intuit.triton.utilities

import android.content.Context
import com.google.gson.Gson

/**
 * Text helpers of the chat.
 */
object TextUtils {

    /** The map as a JSON object. */
    fun convertHashMapToJsonString(map: Map<String, Any?>, gson: Gson): String = gson.toJson(map)

    /**
     * The text with backslashes, quotes and control characters escaped, so that it can be put
     * inside a JSON string.
     */
    fun escapeString(text: String): String = buildString {
        text.forEach { c ->
            when (c) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\t' -> append("\\t")
                '\b' -> append("\\b")
                '\u000C' -> append("\\f")
                else -> if (c < ' ') append(String.format("\\u%04x", c.code)) else append(c)
            }
        }
    }

    /**
     * The experience line shown under an expert's name ("1 year of experience", "12 years of
     * experience"), or null when the years are not known.
     */
    fun getExpertCredentialsLabel(context: Context, yearsOfExperience: Int?): String? {
        val years = yearsOfExperience?.takeIf { it > 0 } ?: return null
        val locale = context.resources.configuration.locales[0]
        return if (years == 1) "1 year of experience" else String.format(locale, "%d years of experience", years)
    }
}
