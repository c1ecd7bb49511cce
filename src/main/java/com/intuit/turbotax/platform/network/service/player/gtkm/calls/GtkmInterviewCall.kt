/*
 * Builds and sends one gtkm interview request asynchronously and reports the outcome through
 * callbacks. execute turns the JSON object in data into a mutable map, then overlays cursor,
 * operation, device flags, product id and a locale context. It serialises the result and posts it
 * via GtkmApi.next. The response's data field is extracted and handed to
 * DefaultResponseHandlerTransformed, while parse errors and transport failures go to
 * DefaultFailureHandler.
 */
package com.intuit.turbotax.platform.network.service.player.gtkm.calls

import com.intuit.turbotax.platform.common.extension.deepConvertToMap
import com.intuit.turbotax.platform.common.serializer.toJsonElement
import com.intuit.turbotax.platform.g11n.extensions.urlParameter
import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandlerTransformed
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class GtkmInterviewCall(
    private val service: GtkmApi,
    val taxYear: String,
    val customerSource: String,
    val swimlane: String,
    val alias: String,
    val prodId: String,
    private val locale: Locale,
    val cursor: String? = null,
    val operation: String? = null,
    val data: JsonElement
) : ServiceCall<JSONObject> {
    override val logTag = "gtkm"

    override fun execute(
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // data must be a JSON object, since jsonObject throws otherwise. The mutable copy lets the
        // keys below be added, and they replace any keys of the same name from data.
        val requestData = data.jsonObject.deepConvertToMap().toMutableMap()

        // add cursor
        cursor?.let {
            requestData["cursor"] = it
        }

        // add operation
        operation?.let {
            requestData["operation"] = it
        }

        // add locale, device info, and other work support into context jsonelement
        requestData["isMobile"] = true
        requestData["productId"] = prodId

        // This replaces any context sent in data rather than merging with it.
        requestData["context"] = mapOf(
            "locale" to locale.urlParameter,
            "capabilities" to mapOf(
                "isTTUApp" to true
            )
        )

        // Converting back through JsonElement turns the mixed-value map into JSON text for the
        // request body.
        val requestString = Json.encodeToString(requestData.toJsonElement())

        // taxYear fills both the path segment and the currentTaxYear query parameter.
        service.next(
            taxYear,
            customerSource,
            swimlane,
            alias,
            prodId,
            taxYear,
            requestString.toRequestBody("application/json".toMediaTypeOrNull())
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: retrofit2.Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // a missing body is passed on as an empty object
                val body = try {
                    // Retrofit leaves body() null for unsuccessful responses, so those reach the
                    // response handler with an empty object. A successful body must be JSON with a
                    // data object, or JSONException is raised.
                    response.body()?.string()?.let { JSONObject(it).getJSONObject("data") } ?: JSONObject()
                } catch (e: JSONException) {
                    DefaultFailureHandler(call, e, failure)
                    // Returning here keeps DefaultResponseHandlerTransformed from also running
                    // after the failure handler.
                    return
                }
                DefaultResponseHandlerTransformed(
                    call,
                    response,
                    body,
                    completion,
                    failure
                )
            }

            // Network errors, or errors building the request or reading the response, arrive here
            // with no response to parse.
            override fun onFailure(call: retrofit2.Call<ResponseBody>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
