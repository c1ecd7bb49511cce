/*
 * Implements the service contract on top of OkHttpBaseService, passing it the base URL, client
 * provider, auth type, a single PageEventAdapter, the optional timeout and the logging delegate.
 * Every public method runs the same two steps. First it pushes the current headers from the
 * optional headersProvider onto the shared okHttpClientProvider. Then it wraps its arguments and
 * the lazily created TTOApi in a dedicated call object and hands that object, the callbacks and
 * logComponent to makeNetworkCall. Refreshing the headers right before each call lets every
 * request pick up the provider's latest headers.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.tto.postLogin.adapter.PageEventAdapter
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.AllocateSessionCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.ClearTaxReturnCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.DashboardProgressCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.EndSessionCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.GetConfigurationCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.GetPonContentCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.calls.PostLogCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.TtoConfiguration

/**
 * Only okHttpClientProvider and headersProvider are kept as properties, because the methods reuse
 * them for the header refresh; the other arguments go straight to the base class.
 */
class TTOServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val headersProvider: RequestHeadersProvider?,
    authType: AuthType,
    callTimeoutSeconds : Int?
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    listOf(PageEventAdapter()),
    callTimeoutSeconds,
    loggingDelegate
),TTOServiceInterface {
    /**
     * The lazy delegate defers touching the base class's retrofit until the first request, then
     * builds the proxy once and reuses it for all methods.
     */
    private val service : TTOApi by lazy {
        retrofit.create(TTOApi::class.java)
    }

    override fun allocateSession(
        userId: String,
        app: String,
        pt: String,
        prodId: String?,
        customerSource: String,
        completion: ((NetworkCallSuccess<SessionAllocation>) -> Unit)?,
        failure: ((NetworkCallFailure) -> Unit)?,
        logComponent: String
    ) {
        // When headersProvider is null, the safe call yields null, and that null is passed on
        // unchanged.
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)

        // The completion and failure callbacks may be null here and are forwarded as they are, so
        // makeNetworkCall receives the nullable types from the interface defaults.
        makeNetworkCall(
            AllocateSessionCall(service, userId, app, pt, prodId, customerSource),
            completion, failure, logComponent,
        )
    }

    override fun endSession(
        userId: String,
        app: String,
        pt: String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)?,
        failure: ((NetworkCallFailure) -> Unit)?,
        logComponent: String
    ) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)

        // This uses the same userId, app and pt triple as allocateSession.
        makeNetworkCall(EndSessionCall(service, userId, app, pt), completion, failure, logComponent)
    }

    override fun dashboardProgress(
        taxYear: Int,
        completion: (NetworkCallSuccess<DashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // Like the other methods, this refreshes the additional headers on the provider before the
        // call is made.
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        makeNetworkCall(DashboardProgressCall(service, taxYear), completion, failure, logComponent)
    }

    override fun postLog(
        logLevel: String,
        message: String,
        appId: String,
        component: String,
        authId: String,
        userId: String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)?,
        failure: ((NetworkCallFailure) -> Unit)?,
        logComponent: String
    ) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        // The call object receives every log field in the order that PostLogCall's constructor
        // expects. Swapping two String arguments would still compile but would send the values
        // under the wrong query names.
        makeNetworkCall(
            PostLogCall(service, logLevel, message, appId, component, authId, userId),
            completion,
            failure,
            logComponent
        )
    }

    override fun getConfiguration(
        completion: (NetworkCallSuccess<TtoConfiguration>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)

        makeNetworkCall(GetConfigurationCall(service), completion, failure, logComponent)
    }

    override fun clearTaxReturn(
        userId: String,
        app: String,
        pt: String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)?,
        failure: ((NetworkCallFailure) -> Unit)?,
        logComponent: String
    ) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        // ClearTaxReturnCall receives pt, which TTOApi then binds to the {port} placeholder.
        makeNetworkCall(ClearTaxReturnCall(service, userId, app, pt), completion, failure, logComponent)
    }

    override fun getPonContent(
        shortFormset: String,
        topic: String,
        headerMap: Map<String, String>,
        completion: (NetworkCallSuccess<String>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)

        // headerMap travels inside the call object as headers for this request only. They are
        // separate from the provider-wide headers set just above, so both sets can apply to the
        // same request.
        makeNetworkCall(GetPonContentCall(service, shortFormset, topic, headerMap), completion, failure, logComponent)
    }
}
