/*
 * Implements the next-route contract over Retrofit and OkHttp. The constructor settings pass
 * straight into OkHttpBaseService, which supplies the retrofit instance. Each nextRoute call wraps
 * a fresh NavigationCall and hands it, with both callbacks and the log component, to the inherited
 * makeNetworkCall.
 */
package com.intuit.turbotax.platform.network.service.uxo

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.uxo.call.NavigationCall
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse

class UXOServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
): OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
), UXOServiceInterface {

    /**
     * Built from the inherited retrofit on first use, then reused by every later nextRoute call.
     */
    private val service by lazy {
        retrofit.create(UXOApi::class.java)
    }

    override fun nextRoute(
        authId: String,
        completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // A new NavigationCall is made per request, so the auth id is never shared between calls.
        makeNetworkCall(NavigationCall(service, authId) as ServiceCall<UXONextRouteResponse>, completion, failure, logComponent)
    }
}
