/*
 * Implements the dashboard service on top of OkHttpBaseService, passing every constructor argument
 * straight to it. Each method wraps the shared Retrofit proxy and the tax year in a call object.
 * It then hands that object, with the caller's callbacks and log component, to the base class's
 * makeNetworkCall, which runs it. The only state kept here is the lazily built proxy.
 */
package com.intuit.turbotax.platform.network.service.mytt

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.mytt.calls.DashboardStateCall
import com.intuit.turbotax.platform.network.service.mytt.calls.NotStartedCall
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotax.platform.network.service.mytt.model.NotStartedDashboardDataModel

class MyTTServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl = baseUrl,
    okHttpClientProvider = okHttpClientProvider,
    authType = authType,
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
), MyTTServiceInterface {

    /**
     * Built from the base class's retrofit on first use and reused by both methods afterwards, so
     * retrofit is first read when the first request is made.
     */
    private val service: MyTTApi by lazy { retrofit.create(MyTTApi::class.java) }

    override fun dashboardState(
        taxYear: Int,
        completion: (NetworkCallSuccess<DashboardState>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            DashboardStateCall(service, taxYear),
            completion,
            failure,
            logComponent
        )
    }

    override fun notStartedDashboard(
        taxYear: Int,
        completion: (NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            NotStartedCall(service, taxYear),
            completion,
            failure,
            logComponent
        )
    }
}
