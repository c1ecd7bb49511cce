package com.intuit.uxfabric.performance.appd

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.intuit.intuitappshelllib.Logger
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer
import com.intuit.utilities.components.reliabletransmission.HTTPTransformResult
import com.intuit.utilities.components.reliabletransmission.Item

/**
 * AppDTransformer is a transformer class for AppDynamics Reliable Transmission.
 */
class AppDTransformer : BaseHTTPTransformer() {
    private val gson = Gson()

    /**
     * Formats a list of objects into a byte array for HTTP POST requests.
     *
     * @param objects A list of objects to be formatted for the post body.
     * @return The formatted object as a byte array.
     */
    @Throws(Exception::class)
    override fun formatPostBody(objects: List<Any?>?): ByteArray {
        return try {
            val jsonArray = JsonArray()
            // Every element must be an Item; anything else throws ClassCastException, which is
            // logged and rethrown. A null list gives "[]".
            objects?.forEach { item ->
                jsonArray.add(gson.toJsonTree((item as Item).`object`))
            }
            Logger.logInfo("ReliableTransmission", " formatPostBody : ${gson.toJson(jsonArray)}")
            // Bytes are encoded as UTF-8, matching the JSON content type.
            gson.toJson(jsonArray).toByteArray(charset("utf-8"))
        } catch (e: Exception) {
            Logger.logError("ReliableTransmission", " AppDynamicsTransformer formatPostBody Exception: $e")
            throw e
        }
    }

    /**
     * Transforms the given objects list into an HTTP transform result with headers and formatted body.
     *
     * @param headers HTTP headers for the request.
     * @param queryParams Query parameters for the request.
     * @param body List of objects to be included in the post body.
     * @return An HTTPTransformResult containing the transformed request data.
     */
    @Throws(Exception::class)
    override fun transform(
        headers: Map<String, String>, queryParams: Map<String, String>, body: List<Any?>?
    ): HTTPTransformResult? {
        try {
            // A null body returns null without building a request, while an empty list still
            // yields an empty JSON array.
            if (body == null) {
                Logger.logDebug("ReliableTransmission", "Objects list to transform cannot be null")
                return null
            }
            val postBody = formatPostBody(body)
            // transformResult is inherited and reused across calls; putAll merges into earlier
            // headers rather than replacing them.
            transformResult.headers.putAll(headers)
            transformResult.body = postBody
            return transformResult
        } catch (e: Exception) {
            throw e
        }
    }


}
