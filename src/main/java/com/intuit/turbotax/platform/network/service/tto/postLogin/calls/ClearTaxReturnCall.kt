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
 * Deletes the authenticated user's return from the TTO platform.
 * @param userId A unique ID for the authenticated user.
 * @param app A value representing the Intuit Identity Provider.
 * @param pt A value representing the authenticated user.
 */
class ClearTaxReturnCall(private val service: TTOApi,
                         val userId: String,
                         val app: String,
                         val pt: String
): ServiceCall<Unit> {

    /**
     * Tag used when logging this call.
     */
    override val logTag = "tag_clear_tto_return"

    /**
     * The success type is Unit, so completion carries no body; only the outcome matters.
     */
    override fun execute(completion: (NetworkCallSuccess<Unit>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // Same three identifying values as EndSessionCall, but this one removes the return instead
        // of the session.
        service.clearTaxReturn(userId, app, pt).enqueue(object: Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // A non-success HTTP status is reported through failure by the shared handler, not
                // through completion.
                DefaultResponseHandler(call, response, completion, failure)
            }

            // Network-level errors skip the response handler and go straight to failure.
            override fun onFailure(call: Call<Unit>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
