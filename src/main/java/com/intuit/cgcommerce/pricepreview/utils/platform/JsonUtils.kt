/*
 * Turns JSON text into maps with Gson and reads JSON files from the app's assets. Only
 * convertJsonToMap catches parse errors, returning an empty map; the payload parser and the asset
 * reader let failures reach the caller.
 */
package com.intuit.cgcommerce.pricepreview.utils.platform

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import java.io.IOException

class JsonUtils {
    companion object {
        fun convertJsonToMap(jsonObject: String): Map<*, *> {
            return try {
                Gson().fromJson(jsonObject, Map::class.java)
            } catch (ex: Exception) {
                return emptyMap<String, String>()
            }
        }

        fun getFeatureFlagPayload(assignment: AssignmentResult): Map<String, Any> {
            // The anonymous TypeToken subclass captures the full generic map type for Gson.
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            return Gson().fromJson<Map<String, Any>>(assignment.payload, type)
        }

        @Throws(IOException::class)
        fun readJsonFromAssets(fileName: String, context: Context): String = context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
