/*
 * Performs the consent update through Retrofit on top of OkHttpBaseService. Every constructor
 * argument goes unchanged to the base class, which supplies the retrofit instance and
 * makeNetworkCall. Each update wraps the ConsentApi proxy and the Consent in an UpdateConsentCall.
 * It then hands that call, together with the callbacks and the log tag, to makeNetworkCall.
 */
package com.intuit.turbotax.platform.network.service.consent

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.consent.calls.UpdateConsentCall
import com.intuit.turbotax.platform.network.service.consent.model.Consent
import com.intuit.turbotax.platform.network.service.consent.model.ConsentResponse

class ConsentServiceOkHttp(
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
    loggingDelegate = loggingDelegate), ConsentServiceInterface {

    /**
     * Built from the base class's retrofit on the first update, then the same proxy is reused for
     * every later call.
     */
    private val service by lazy {
        retrofit.create(ConsentApi::class.java)
    }

    override fun updateConsentForCustomer(
        consent: Consent,
        completion: (NetworkCallSuccess<ConsentResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        makeNetworkCall(UpdateConsentCall(service, consent), completion, failure, logComponent)
    }
}
