/*
 * Implements the dashboard service on top of Retrofit. The base OkHttpBaseService supplies the
 * retrofit instance, and a lazily created MyTTApi proxy is shared by both operations. Each
 * operation wraps that proxy in a fresh call object and hands it, with the caller's lambdas, to
 * the inherited authenticatedCall.
 */
package com.intuit.turbotax.mobile.network.mytt

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.OkHttpBaseService
import com.intuit.turbotax.mobile.network.OkHttpClientProvider
import com.intuit.turbotax.mobile.network.data.dashboard.DashboardDataModel
import com.intuit.turbotax.mobile.network.data.dashboard.NotStartedDashboardDataModel
import com.intuit.turbotax.mobile.network.mytt.calls.DashboardProgressCall
import com.intuit.turbotax.mobile.network.mytt.calls.NotStartedCall

class MyTTServiceOkHttp(
    baseUrl: String,
    okHttpClientProvider: OkHttpClientProvider,
    private val sandbox: ISandbox,
    val timeoutSeconds: Int,
    ) : OkHttpBaseService(baseUrl, okHttpClientProvider, sandbox), MyTTServiceInterface {

    /**
     * Built on first access rather than in the constructor, so retrofit from the base class is
     * used only once construction has finished; lazy is synchronized by default, so concurrent
     * first calls still create one proxy.
     */
    private val service: MyTTApi by lazy { retrofit.create(MyTTApi::class.java) }

    override fun dashboardProgress(
        completion: (src: NetworkCallSuccess<DashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // A new DashboardProgressCall per invocation keeps requests independent; it holds nothing
        // but the shared service.
        this.authenticatedCall(DashboardProgressCall(service), completion, failure)
    }

    override fun notStartedDashboard(
        completion: (src: NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        this.authenticatedCall(NotStartedCall(service), completion, failure)
    }
}
