/*
 * Parses JSON text into Kotlin objects or maps, and reads raw JSON text from the app's assets. The
 * generic toKotlinObject builds a new Moshi with the reflection-based Kotlin adapter on every
 * call. convertJsonToMap uses Gson and turns any parse exception into an empty map.
 * getFeatureFlagPayload parses an assignment's payload string into a string-keyed map.
 */
package com.intuit.android.datax.checklist.utils

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

@Throws(Exception::class)
inline fun <reified T : Any> String.toKotlinObject(): T {
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)

    // Moshi returns null for the JSON literal null, so that input also throws here, just as
    // malformed text does.
    return jsonAdapter.fromJson(this) ?: throw Exception("Error parsing")
}

class JsonUtils {
    companion object {

        fun convertJsonToMap(jsonObject: String): Map<*, *> {
            return try {
                val gson = Gson()
                gson.fromJson(jsonObject, MutableMap::class.java)
            } catch (e: java.lang.Exception) {
                // Callers cannot tell a parse failure from an empty JSON object.
                emptyMap<String, String>()
            }
        }

        fun getFeatureFlagPayload(assignment: AssignmentResult): Map<String, Any> {
            val gson = Gson()
            val payload = assignment.payload
            // The anonymous subclass keeps the generic HashMap<String, Any> type at runtime, so
            // Gson knows which type to build.
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            return gson.fromJson<Map<String, Any>>(payload, type) as Map<String, Any>
        }

        @Throws(IOException::class)
        fun readJsonFromAssets(fileName: String, context: Context): String {
            // The use block closes the reader even if reading fails; a missing asset throws
            // IOException to the caller.
            return context.assets.open(fileName).bufferedReader().use { reader ->
                reader.readText()
            }
        }

    }


}
