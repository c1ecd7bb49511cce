/*
 * Connects the CtdsApi Retrofit interface to the shared OkHttp base service. Each public method
 * wraps its arguments in a ServiceCall object and hands it to makeNetworkCall, together with the
 * caller's callbacks and log component. Base URL, client provider, auth type, optional timeout and
 * logging delegate go straight to OkHttpBaseService, which supplies retrofit. The only state kept
 * here is the lazily created API proxy, so the two methods may be called in any order.
 */
package com.intuit.turbotax.platform.network.service.ctds

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.ctds.calls.GetRaceModeDataCall
import com.intuit.turbotax.platform.network.service.ctds.calls.SetRaceModeDataCall
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel

class CtdsServiceOkHttp(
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
), CtdsServiceInterface {

    /**
     * Built on first use rather than during construction; Kotlin's default lazy is synchronized,
     * so concurrent first calls share one proxy.
     */
    private val service by lazy { retrofit.create(CtdsApi::class.java) }

    override fun getRaceModeData(
        taxYear: String,
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            serviceCall = GetRaceModeDataCall(service, taxYear),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }

    override fun setRaceModeData(
        taxYear: String,
        data: RaceModeModel,
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            serviceCall = SetRaceModeDataCall(service, taxYear, data),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }
}
