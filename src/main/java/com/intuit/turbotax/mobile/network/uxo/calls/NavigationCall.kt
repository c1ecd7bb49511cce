/*
 * Sends one asynchronous navigation request that carries only the stored authId. execute builds
 * the request from authId and enqueues the Retrofit call from service.navigation, then returns
 * before any result arrives. Retrofit later reports the outcome through exactly one of the two
 * callbacks.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.ServiceCall
import com.intuit.turbotax.mobile.network.uxo.UXOApi
import com.intuit.turbotax.mobile.network.url
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationCall(private val service: UXOApi, private val authId: String) :
        ServiceCall<UXONextRouteResponse> {

    override val logTag: String = "uxoNavigation"

    override fun execute(
            completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
            failure: (NetworkCallFailure) -> Unit
    ) {

        // Every other field keeps its default, so requests differ only by authId.
        val dataObj = UXONavigationRequestData(authId = authId)

        val uxoNavigationRequest = UXONavigationRequest(dataObj)

        service.navigation(uxoNavigationRequest).enqueue(object : Callback<UXONextRouteResponse> {

            override fun onResponse(call: Call<UXONextRouteResponse>, response: Response<UXONextRouteResponse>) {
                // Any non-2xx status goes to failure with its code and no throwable; on success
                // the body, which Retrofit may give as null, is passed as it is.
                if (response.isSuccessful) {
                    completion(NetworkCallSuccess(response.body(), call.url))
                } else {
                    failure(
                            NetworkCallFailure(
                                    url = call.url,
                                    httpErrorCode = response.code()
                            )
                    )
                }
            }

            // Reached when no HTTP response is produced, for example on an I/O error, so only the
            // throwable and the URL are reported.
            override fun onFailure(call: Call<UXONextRouteResponse>, throwable: Throwable) {
                failure(
                        NetworkCallFailure(
                                throwable = throwable,
                                url = call.url
                        )
                )
            }
        })
    }
}
