/*
 * Sends a JSON payload to a caller-supplied URL through the player API's save request, with the
 * outcome fixed to "dataSaveOnly", and reports the result asynchronously through the two callbacks
 * given to execute. The reply body is read as text, its "data" object is pulled out, and that
 * object and the raw response go to DefaultResponseHandlerTransformed together with both
 * callbacks. Parse errors and transport errors go to DefaultFailureHandler, so problems reach the
 * caller through the failure callback rather than as thrown exceptions.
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

class SaveTtoTopicData(private val service: TtoPlayerApi,
                      private val body: JsonElement,
                      private val url: String
) : ServiceCall<JSONObject> {

    override val logTag: String = "tag_tto_player_save_data"

    override fun execute(completion: (NetworkCallSuccess<JSONObject>) -> Unit, failure: (NetworkCallFailure) -> Unit) {

        // The kotlinx JsonElement is encoded to JSON text and sent with an application/json media
        // type.
        val someData: String = Json.encodeToString(JsonElement.serializer(), body)
        val requestBody = someData.toRequestBody("application/json".toMediaType())

        service.save(
            url = url,
            body = requestBody,
            outcome = "dataSaveOnly"
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit gives a null body for unsuccessful responses, so this is null for error
                // replies; string() reads the whole stream.
                val body = response.body()?.string()

                val json = if (body != null) {
                    // Throws if the body is not a JSON object or has no "data" object; that is
                    // reported to the caller as a failure.
                    try {
                        JSONObject(body).getJSONObject("data")
                    } catch (e: JSONException) {
                        DefaultFailureHandler(call, e, failure)
                        // Leaving onResponse here keeps a parse failure from also reaching the
                        // response handler.
                        return
                    }
                }
                else {
                    // With no body, an empty object is passed so the handler still gets non-null
                    // data and can judge the response itself.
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

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                // Called for transport errors such as no connection or a timeout, where no
                // response exists.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
