package com.intuit.turbotax.platform.network.service.cjs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.cjs.call.GetJourneyCall
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyResponse
import java.util.Locale

/**
 * Implementation of the Customer Journey Service HTTP client using OkHttp.
 * 
 * This service implements the [CustomerJourneyServiceInterface] and uses OkHttp for
 * network communication. It provides access to the journey endpoint.
 *
 * @param baseUrl The base URL for OkHttp
 * @param loggingDelegate The logging delegate
 * @param okHttpClientProvider The provider for the OkHttp client
 * @param authType The authentication type
 * @param callTimeoutSeconds Optional overall call timeout in seconds
 */
class CustomerJourneyServiceOkHttp(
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
    loggingDelegate = loggingDelegate),
    CustomerJourneyServiceInterface {

    /**
     * Built on first use, so the Retrofit instance from the base service is created once and
     * shared by every call this service makes afterwards.
     */
    private val service: CustomerJourneyServiceAPI by lazy {
        retrofit.create(CustomerJourneyServiceAPI::class.java)
    }
    
    /**
     * Null routing info values are passed straight through, and Retrofit leaves a null header off
     * the request.
     */
    override fun getJourney(
        taxYear: Int,
        locale: Locale,
        tkeRoutingInfo: String?,
        ttoRoutingInfo: String?,
        completion: (NetworkCallSuccess<JourneyResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // Each request gets a fresh GetJourneyCall holding its own tax year, locale and routing
        // headers; the base service runs it and reports to completion or failure under
        // logComponent.
        makeNetworkCall(
            GetJourneyCall(
                taxYear = taxYear,
                locale = locale,
                tkeRoutingInfo = tkeRoutingInfo,
                ttoRoutingInfo = ttoRoutingInfo,
                service = service
            ),
            completion,
            failure,
            logComponent
        )
    }
}
