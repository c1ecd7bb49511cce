/*
 * Retrofit-backed implementation of the geo location service built on OkHttpBaseService, which
 * receives the base URL, client provider, auth type, optional call timeout and logging delegate.
 * Each geoLocation request wraps the shared GeoLocationApi in a fresh GeoLocationApiCall and hands
 * it, with both callbacks and the log component, to the inherited makeNetworkCall.
 */
package com.intuit.turbotax.platform.network.service.geoLocationDetails

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.geoLocationDetails.call.GeoLocationApiCall
import com.intuit.turbotax.platform.network.service.geoLocationDetails.model.GeoLocationResponse

internal class GeoLocationServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
), GeoLocationServiceInterface {

    /**
     * Created from the inherited retrofit instance on first use, then reused for every later
     * request.
     */
    private val service: GeoLocationApi by lazy { retrofit.create(GeoLocationApi::class.java) }

    override fun geoLocation(
        completion: (result: NetworkCallSuccess<GeoLocationResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(GeoLocationApiCall(service), completion, failure, logComponent)
    }
}
