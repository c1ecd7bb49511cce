/*
 * Provides referral share links through the shared OkHttp/Retrofit base service. Constructor
 * arguments are passed straight to OkHttpBaseService, which owns the retrofit instance that the
 * API proxy is built from. Each friendBuyLink call packs its strings into a request and wraps that
 * with the proxy in a FriendBuyCall. It then hands the call and both callbacks to the base class's
 * makeNetworkCall.
 */
package com.intuit.turbotax.platform.network.service.friendBuy

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.friendBuy.calls.FriendBuyCall
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyRequest
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyResponse

class FriendBuyServiceOkHttp (baseUrl: String,
                              loggingDelegate: ILoggingDelegate,
                              okHttpClientProvider: OkHttpClientProvider,
                              authType: AuthType,
                              callTimeoutSeconds: Int?

                              ) : OkHttpBaseService(baseUrl,
                                                    okHttpClientProvider,
                                                    authType,
                                                    loggingDelegate = loggingDelegate,
                                                    callTimeoutSeconds = callTimeoutSeconds),
        FriendBuyServiceInterface {

    // Create the api service via a lazy instance of Retrofit.
    // This allows us to re-use the retrofit instance that lives in the parent
    // class instead of creating a one off, dedicated retrofit service.
    private val service : FriendBuyApi by lazy {
        // Built on first access after construction, then reused by every later request.
        retrofit.create(FriendBuyApi::class.java)
    }

    /**
     * logComponent is not part of the request; it only goes to makeNetworkCall.
     */
    override fun friendBuyLink(     campaignId: String,
                                    channel: String,
                                    email: String,
                                    merchantId: String,
                                    widgetId: String,
                                    completion: (NetworkCallSuccess<FriendBuyResponse>) -> Unit,
                                    failure: (NetworkCallFailure) -> Unit,
                                    logComponent: String) {

        // Arguments are matched by position, and all five are Strings, so a swapped order would
        // still compile and send the wrong fields.
        val request = FriendBuyRequest(campaignId, channel, email, merchantId, widgetId)
        val call = FriendBuyCall(service, request)
        // The base class decides how the call runs and how its result is delivered.
        makeNetworkCall(call, completion, failure, logComponent)
    }
}
