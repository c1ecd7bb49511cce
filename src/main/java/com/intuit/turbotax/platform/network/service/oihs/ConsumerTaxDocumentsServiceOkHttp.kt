/*
 * Implements the callback contract for consumer tax documents on top of OkHttpBaseService, which
 * supplies the retrofit instance and makeNetworkCall. Each request wraps its arguments in a
 * GetConsumerTaxDocumentsCall. That call goes to the base class together with the callbacks and
 * the log tag. As a result, the base URL, auth type, timeout and logging delegate given to this
 * constructor govern every request.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.oihs.calls.GetConsumerTaxDocumentsCall
import com.intuit.turbotax.platform.network.service.oihs.model.ConsumerTaxDocumentsResponse

class ConsumerTaxDocumentsServiceOkHttp(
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
), ConsumerTaxDocumentsServiceInterface {
    /**
     * The proxy is built from the base class's retrofit on first use and is reused afterward.
     * Kotlin's lazy synchronizes by default, so concurrent first calls share one instance.
     */
    private val service: ConsumerTaxDocumentsApi by lazy {
        retrofit.create(ConsumerTaxDocumentsApi::class.java)
    }

    override fun getEntityKey(
        country: String,
        startYear: String,
        endYear: String,
        completion: (NetworkCallSuccess<ConsumerTaxDocumentsResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            serviceCall = GetConsumerTaxDocumentsCall(
                service = service,
                country = country,
                startYear = startYear,
                endYear = endYear
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }
}
