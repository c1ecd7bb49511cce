/*
 * Implements the filing-status contract on OkHttpBaseService. getFilingStatus wraps returnId in a
 * GetTaxFilingStatusCall and passes it, with both callbacks and the log tag, to the base class's
 * makeNetworkCall. The base URL, auth type, timeout and logging delegate go straight to the base
 * constructor.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.oihs.calls.GetTaxFilingStatusCall
import com.intuit.turbotax.platform.network.service.oihs.model.TaxFilingStatusResponse

class TaxFilingStatusServiceOkHttp(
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
), TaxFilingStatusServiceInterface {
    /**
     * The proxy is created once, on first access, from the base class's retrofit. Lazy's default
     * synchronized mode keeps concurrent first calls on a single instance.
     */
    private val service: TaxFilingStatusApi by lazy {
        retrofit.create(TaxFilingStatusApi::class.java)
    }

    override fun getFilingStatus(
        returnId: String,
        completion: (NetworkCallSuccess<TaxFilingStatusResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(
            serviceCall = GetTaxFilingStatusCall(
                service = service,
                returnId = returnId,
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }
}
