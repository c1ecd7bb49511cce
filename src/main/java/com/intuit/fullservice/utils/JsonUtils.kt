/*
 * JSON helpers built on Gson, plus a loader for asset files. Both parsers catch any exception and
 * return an empty map, so malformed JSON looks the same to callers as an empty object. The asset
 * reader lets its errors propagate.
 */
package com.intuit.fullservice.utils

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.intuitappshelllib.util.Utils

class JsonUtils {
    companion object {
        fun convertJsonToMap(jsonObject: String): Map<*, *> {
            val map: Map<*, *> = try {
                val gson = Gson()
                // Untyped Gson parsing yields nested maps and lists, with every JSON number read
                // as a Double, so {"a":1} gives a=1.0.
                gson.fromJson(jsonObject, Map::class.java)
            } catch (exception: Exception) {
                emptyMap<Any, Any>()
            }
            return map
        }

        fun getFeatureFlagPayload(assignment: AssignmentResult): Map<String, Any> {
            val map: Map<String, Any> = try {
                val gson = Gson()
                gson.fromJson(
                    assignment.payload,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
            } catch (exception: Exception) {
                emptyMap()
            }
            return map
        }

        @Throws(Exception::class)
        fun readJsonFromAssets(fileName: String, context: Context): String {
            // Failures from the asset loader are not caught here, which the Throws annotation
            // declares for Java callers.
            return Utils.loadJSONFromAsset(context, fileName)
        }
    }
}
