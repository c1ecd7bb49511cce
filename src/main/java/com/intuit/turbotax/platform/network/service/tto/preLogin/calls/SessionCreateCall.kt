/*
 * Sends a session-create request to the pre-login API and reports the outcome through callbacks.
 * The constructor holds every body value. execute packs them into a SessionCreateRequest, gets a
 * Retrofit Call from TTOPreLoginApi and enqueues it, so execute returns before any reply arrives.
 * Replies go to DefaultResponseHandler with both callbacks. Transport errors go to
 * DefaultFailureHandler with only the failure callback.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginApi
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateRequest
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SessionCreateCall(
    private val service: TTOPreLoginApi,
    private val authId:Long,
    private val productId:Int,
    private val customerSource:String,
    private val alias:String,
    private val swimlane:String,
    private val version:String,
    private val abtest:String,
    private val timezone:String
) : ServiceCall<SessionCreateResponse> {

    override val logTag = "id_ttoSessionCreate"

    override fun execute(
        completion: (NetworkCallSuccess<SessionCreateResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // Each constructor value maps one to one onto a body field, but the body spells the id
        // field authid.
        service.sessionCreate(
            SessionCreateRequest(
                authid = authId,
                productId = productId,
                customerSource = customerSource,
                alias = alias,
                swimlane = swimlane,
                version = version,
                abtest = abtest,
                timezone = timezone,
            )
        ).enqueue(
            object : Callback<SessionCreateResponse> {
                override fun onResponse(
                    call: Call<SessionCreateResponse>,
                    response: Response<SessionCreateResponse>
                ) {
                    // Retrofit calls onResponse for any HTTP reply, including error statuses, so
                    // DefaultResponseHandler decides whether completion or failure runs.
                    DefaultResponseHandler(
                        call = call,
                        response = response,
                        completion = completion,
                        failure = failure
                    )
                }

                // Reached when no HTTP reply is obtained, as on a network error or cancellation,
                // so completion is never called here.
                override fun onFailure(call: Call<SessionCreateResponse>, throwable: Throwable) {
                    DefaultFailureHandler(call, throwable, failure)
                }
            }
        )
    }
}
