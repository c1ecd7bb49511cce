/*
 * Requests a session preview from the pre-login API and reports the result through callbacks.
 * execute passes alias, swimlane, version and timezone to sessionPreview as separate arguments. It
 * also builds a SessionPreviewRequest body that repeats all of them except timezone. The Retrofit
 * Call is enqueued, and its replies and errors go to the shared default handlers.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginApi
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SRSPreviewResponse
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionPreviewRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unlike SessionCreateCall, all fields except service are public, and swimlane, version and
 * timezone may be null.
 */
internal class SessionPreviewCall(
    private val service: TTOPreLoginApi,
    val userId: String,
    val alias: String,
    val customerSource: String,
    val swimlane: String?,
    val version: String?,
    val timezone: String?,
    ) : ServiceCall<SRSPreviewResponse> {

    override val logTag = "id_ttoSRSpreview"

    override fun execute(
        completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
        ) {
        // userId.toLong() runs before the request is made, so a value like "abc" throws
        // NumberFormatException out of execute and neither callback runs.
        service.sessionPreview(alias = alias, swimlane = swimlane, version = version, timezone = timezone,
            params =
            SessionPreviewRequest(
                alias = alias,
                authId = userId.toLong(),
                customerSource = customerSource,
                swimlane = swimlane,
                version = version
            )
        ).enqueue(object : Callback<SRSPreviewResponse> {
            // Gets every HTTP reply, including error statuses, and DefaultResponseHandler picks
            // completion or failure.
            override fun onResponse(
                call: Call<SRSPreviewResponse>,
                response: Response<SRSPreviewResponse>
            ) {
                DefaultResponseHandler(
                    call = call,
                    response = response,
                    completion = completion,
                    failure = failure
                )
            }

            // Transport errors and cancellations end here, and only the failure callback is
            // invoked.
            override fun onFailure(call: Call<SRSPreviewResponse>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
