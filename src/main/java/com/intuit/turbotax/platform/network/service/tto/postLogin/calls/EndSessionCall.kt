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

/**
 * Execute when you're done with the authenticated user's return. Cleans up session in the backend.
 * @param userId A unique ID for the authenticated user.
 * @param app A value representing the Intuit Identity Provider.
 * @param pt A value representing the authenticated user.
 */
class EndSessionCall(private val service: TTOApi,
                     val userId: String,
                     val app: String,
                     val pt: String
):ServiceCall<Unit> {
    /**
     * Tag used when logging this call.
     */
    override val logTag = "tag_tto_end_session"

    /**
     * The result is Unit; callers learn only whether the session was ended, not any data.
     */
    override fun execute(completion: (NetworkCallSuccess<Unit>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // The asynchronous enqueue returns at once, so the session may still be open when execute
        // returns.
        service.endSession(userId, app, pt).enqueue(object: Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // The shared handler maps the HTTP status to completion or failure.
                DefaultResponseHandler(call, response, completion, failure)
            }

            // If the request never completes, for example offline, failure is called and the
            // backend session stays open.
            override fun onFailure(call: Call<Unit>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }

        })
    }
}
