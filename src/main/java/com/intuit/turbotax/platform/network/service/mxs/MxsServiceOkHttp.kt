/*
 * Serves the time-to-complete prediction over Retrofit and OkHttp. The inherited OkHttpBaseService
 * is configured from the base URL, client provider, auth type, optional timeout and logging
 * delegate, and supplies the retrofit instance. Each request becomes a
 * TimeToCompletePredictionCall, which the inherited makeNetworkCall runs.
 */
package com.intuit.turbotax.platform.network.service.mxs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.mxs.calls.TimeToCompletePredictionCall
import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompletePredictionModel

/**
 * The caller provides:
 *  - baseUrl for this service
 *  - AuthType for the service call
 *  - OkHttpClientProvider that knows how to provide an OkHttpClient
 */
internal class MxsServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int? = null
) : OkHttpBaseService(baseUrl, okHttpClientProvider, authType, callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate),
        MxsServiceInterface {

    /**
     * Built on first use rather than during construction, then reused for every request.
     */
    private val service: MxsApi by lazy { retrofit.create(MxsApi::class.java) }

    override fun timeToComplete(
        authId: String,
        completion: (NetworkCallSuccess<TimeToCompletePredictionModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent:String
    ) {
        // A new call object per request holds the auth ID; the callbacks and logComponent go
        // unchanged to makeNetworkCall.
        val call = TimeToCompletePredictionCall(service, authId)
        makeNetworkCall(call, completion, failure, logComponent)
    }
}
