/*
 * Posts address JSON to the player API's address check and passes the reply to the caller
 * asynchronously. Retrofit converts the response straight into a string-keyed map, which
 * DefaultResponseHandler receives with the raw response and both callbacks, with no "data"
 * unwrapping step as in the topic calls. Transport errors go to DefaultFailureHandler.
 */
package com.intuit.turbotax.platform.network.service.player.tto.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerApi
import kotlinx.serialization.json.JsonElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateAddressCall(private val service: TtoPlayerApi,
                          private val addressData: JsonElement
) : ServiceCall<Map<String, Any>> {

    override val logTag = "validateAddress"

    override fun execute(
        completion: (NetworkCallSuccess<Map<String, Any>>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // toString on a kotlinx JsonElement gives its JSON text, which is sent with an
        // application/json media type.
        service.validateAddress(addressData.toString().toRequestBody("application/json".toMediaType()))
            .enqueue(object : Callback<Map<String, Any>> {

                override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
                    // The whole converted map is handed on unchanged; any success or error
                    // handling is left to DefaultResponseHandler.
                    DefaultResponseHandler(call, response, completion, failure)
                }

                override fun onFailure(call: Call<Map<String, Any>>, throwable: Throwable) {
                    DefaultFailureHandler(call, throwable, failure)
                }
            })
    }

}
