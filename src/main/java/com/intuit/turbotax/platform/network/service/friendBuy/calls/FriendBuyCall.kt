/*
 * Wraps one referral-link request as a ServiceCall. Its execute method creates a fresh Retrofit
 * call and enqueues it asynchronously. HTTP responses and transport failures are then routed to
 * the shared default handlers.
 */
package com.intuit.turbotax.platform.network.service.friendBuy.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyApi
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyRequest
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendBuyCall(private val service: FriendBuyApi,
                    private val request: FriendBuyRequest) : ServiceCall<FriendBuyResponse> {

    override val logTag = "friend_buy_call"

    override fun execute(completion: (NetworkCallSuccess<FriendBuyResponse>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // A new Call is made on every execute, since a Retrofit Call can be run only once.
        val call = service.getFriendBuyShareUrl(request)
        val callback = object : Callback<FriendBuyResponse> {
            override fun onResponse(call: Call<FriendBuyResponse>, response: Response<FriendBuyResponse>) {
                // Any HTTP response arrives here, including error statuses, and the default
                // handler decides between completion and failure.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<FriendBuyResponse>, t: Throwable) {
                // Reached on I/O or conversion errors; only the failure callback is given to the
                // handler.
                DefaultFailureHandler(call, t, failure)
            }
        }

        call.enqueue(callback)
    }
}
