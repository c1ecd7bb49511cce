/*
 * Performs one session preview request. execute sends the parameters both as separate API
 * arguments and inside a SessionPreviewRequest body, then enqueues the request asynchronously. It
 * turns the Retrofit callback into a NetworkCallSuccess or NetworkCallFailure, each tagged with
 * the request URL.
 */
package com.intuit.turbotax.mobile.network.tto.calls

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.ServiceCall
import com.intuit.turbotax.mobile.network.data.routingPreview.SRSPreviewResponse
import com.intuit.turbotax.mobile.network.tto.TTOApi
import com.intuit.turbotax.mobile.network.url
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionPreviewCall(private val service: TTOApi,
                         private val userId: String,
                         private val alias: String,
                         private val customerSource: String,
                         private val swimlane: String?,
                         private val version: String?,
                         private val timezone: String?
) : ServiceCall<SRSPreviewResponse> {

    override val logTag: String = "id_ttoSRSpreview"

    override fun execute(completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // The alias is sent as caId and also in the body. userId must parse as a Long: "12345"
        // becomes 12345L, but "abc" makes toLong throw NumberFormatException before anything is
        // enqueued.
        service.sessionPreview(
            caId = alias,
            swimlane = swimlane,
            version = version,
            timeZone = timezone,
            sessionPreviewRequest = SessionPreviewRequest(
                alias = alias,
                authId = userId.toLong(),
                customerSource = customerSource,
                version = version,
                swimlane = swimlane
            )
        ).enqueue(object : Callback<SRSPreviewResponse> {
            override fun onResponse(call: Call<SRSPreviewResponse>, response: Response<SRSPreviewResponse>) {
                // isSuccessful means an HTTP code from 200 to 299. The body can still be null and
                // is passed through as it is.
                if (response.isSuccessful) {
                    completion(
                        NetworkCallSuccess(
                            data = response.body(),
                            callUrl = call.url()
                        )
                    )
                } else {
                    // A non-2xx response such as 401 carries only its status code, with no error
                    // object.
                    failure(
                        NetworkCallFailure(
                            callUrl = call.url(),
                            statusCode = response.code()
                        )
                    )
                }
            }

            // Reached when no usable HTTP response exists, such as an I/O error. The failure then
            // carries the throwable instead of a status code.
            override fun onFailure(call: Call<SRSPreviewResponse>, throwable: Throwable) {
                failure(
                    NetworkCallFailure(
                        error = throwable,
                        callUrl = call.url()
                    )
                )
            }
        })
    }

}
