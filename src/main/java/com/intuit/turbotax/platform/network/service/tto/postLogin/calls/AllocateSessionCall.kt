/*
 * Requests a session allocation for an authenticated user from the TTO service and reports the
 * outcome through callbacks. The constructor fixes the identity values, and execute copies them
 * into a header map next to a fixed command. The Retrofit call is enqueued, so execute returns
 * before either callback runs.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOApi
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @param userId A unique ID for the authenticated user.
 * @param app A value representing the Intuit Identity Provider.
 * @param pt A value representing the authenticated user.
 */
class AllocateSessionCall(private val service: TTOApi,
                          val userId: String,
                          val app: String,
                          val pt: String,
                          val prodId: String?,
                          val customerSource: String): ServiceCall<SessionAllocation> {

    override val logTag = "tag_tto_allocate"

    override fun execute(completion: (NetworkCallSuccess<SessionAllocation>) -> Unit, failure: (NetworkCallFailure) -> Unit) {

        val cre = ""
        val cmd = "allocated"
        // The same userId, app and pt go to allocateSession both as separate arguments and again
        // in this map under uid, app and pt.
        val headerMap = mutableMapOf<String, String>()
        headerMap["app"] = app
        headerMap["uid"] = userId
        headerMap["pt"] = pt
        headerMap["cmd"] = cmd
        // A null prodId still sends the prodid key, with an empty value.
        headerMap["prodid"] = prodId ?: ""
        headerMap["cr"] = cre
        headerMap["csrc"] = customerSource

        service.allocateSession(userId, app, pt, headerMap).enqueue(object: Callback<SessionAllocation> {
            override fun onResponse(call: Call<SessionAllocation>, response: Response<SessionAllocation>) {
                // Both callbacks are passed on, so DefaultResponseHandler decides whether
                // completion or failure fires for a received response.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<SessionAllocation>, throwable: Throwable) {
                // Only failure is handed over here, so a request that never got a response can't
                // reach completion.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
