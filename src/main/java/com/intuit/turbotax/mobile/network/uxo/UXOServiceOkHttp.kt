/*
 * Implements the next-route contract. It wraps the auth id and a lazily created UXOApi proxy in a
 * NavigationCall, then passes that call with the caller's callbacks to authenticatedCall.
 */
package com.intuit.turbotax.mobile.network.uxo

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.OkHttpBaseService
import com.intuit.turbotax.mobile.network.OkHttpClientProvider
import com.intuit.turbotax.mobile.network.uxo.calls.NavigationCall
import com.intuit.turbotax.mobile.network.uxo.calls.UXONextRouteResponse

class UXOServiceOkHttp(baseUrl: String,
                       okHttpClientProvider: OkHttpClientProvider,
                       private val sandbox: ISandbox
) : OkHttpBaseService(baseUrl, okHttpClientProvider, sandbox), UXOServiceInterface {

    /**
     * Built from retrofit on first use, not when the service is constructed.
     */
    private val service: UXOApi by lazy { retrofit.create(UXOApi::class.java) }

    override fun nextRoute(
        authId: String,
        completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // A new NavigationCall is created for each request, and the callbacks are forwarded
        // unchanged.
        authenticatedCall(
            call = NavigationCall(
                service = service,
                authId = authId
            ),
            completion = completion,
            failure = failure
        )
    }

}
