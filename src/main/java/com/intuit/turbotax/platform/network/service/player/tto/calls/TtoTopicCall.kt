/*
 * Sends a JSON payload to a caller-supplied URL through the player API's next request, with
 * optional query parameters, and reports the result asynchronously. The reply body is read as
 * text, its "data" object is taken out, and that object goes to DefaultResponseHandlerTransformed
 * with the raw response and both callbacks. Parse failures and transport failures are passed to
 * DefaultFailureHandler, so the caller sees every shown error through the failure callback. The
 * flow matches the save call except for the API method used and the query map.
 */
package com.intuit.turbotax.platform.network.service.player.tto.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandlerTransformed
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TtoTopicCall(private val service: TtoPlayerApi,
                   private val body: JsonElement,
                   private val url: String,
                   private val queryParams: Map<String, String>?
) : ServiceCall<JSONObject> {

    override val logTag: String = "tag_tto_player_topic"

    override fun execute(completion: (NetworkCallSuccess<JSONObject>) -> Unit, failure: (NetworkCallFailure) -> Unit) {

        // The JsonElement is serialized with kotlinx and wrapped as an application/json request
        // body.
        val someData: String = Json.encodeToString(JsonElement.serializer(), body)
        val requestBody = someData.toRequestBody("application/json".toMediaType())

        service.next(
            url = url,
            body = requestBody,
            params = queryParams ?: emptyMap()
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Null when Retrofit has no success body, as for non-2xx replies; otherwise the
                // full text is read.
                val body = response.body()?.string()

                val json = if (body != null) {
                    // A body that is not JSON or lacks a "data" object is reported as a failure.
                    try {
                        JSONObject(body).getJSONObject("data")
                    } catch (e: JSONException) {
                        DefaultFailureHandler(call, e, failure)
                        // Returning stops the response handler from running after the failure has
                        // already been reported.
                        return
                    }
                }
                else {
                    // A missing body yields an empty object instead of null, so the handler always
                    // receives data to pass on.
                    JSONObject()
                }

                DefaultResponseHandlerTransformed(
                    call = call,
                    response = response,
                    data = json,
                    completion = completion,
                    failure = failure
                )
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Reached only when no HTTP response was obtained, for example on a network error.
                DefaultFailureHandler(call, t, failure)
            }
        })
    }
}
