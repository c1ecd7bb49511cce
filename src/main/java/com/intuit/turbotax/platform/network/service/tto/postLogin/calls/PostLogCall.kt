/*
 * Sends one log entry (level, message, app id, component, auth id and user id) through
 * TTOApi.postLog and reports the outcome through ServiceCall callbacks. execute enqueues the
 * request without waiting for it. The response path and the transport-failure path both go to
 * shared handlers in the common package, so this class only builds the call.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostLogCall(
        private val service: TTOApi,
        val logLevel: String,
        val message: String,
        val appId: String,
        val component: String,
        val authId: String,
        val userId: String) : ServiceCall<Unit> {

    override val logTag: String
        get() = "tag_ui_logger"

    override fun execute(completion: (NetworkCallSuccess<Unit>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        val call = service.postLog(logLevel, message, appId, component, authId, userId)
        call.enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // DefaultResponseHandler gets both callbacks and decides between success and
                // failure; the response type is Unit, so completion carries no payload value.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<Unit>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
