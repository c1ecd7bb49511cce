/*
 * Wraps org.json parsing so callers build a JSONObject from a string.
 */
package com.intuit.turbotax.platform.pushnotifications.message

import org.json.JSONObject

internal object JsonParser {

    fun getJsonObject(string: String): JSONObject = JSONObject(string)
}
