/*
 * Implements the offers service on top of OkHttpBaseService, configured with
 * GetOffersResponseAdapter as its custom adapter. Each getOffers overload wraps its arguments and
 * the Retrofit PricingApi proxy into a GetOffersCall. It then hands that call, with the callbacks
 * and log component, to makeNetworkCall. No per-request state is kept, and the only field is the
 * lazily built proxy.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.commerce.pricing.adapter.GetOffersResponseAdapter
import com.intuit.turbotax.platform.network.service.commerce.pricing.calls.GetOffersCall
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.GetOffersResponse
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody

/**
 * callTimeoutSeconds may be null and is passed unchanged to the base class with the other
 * settings.
 */
class PricingServiceOkHttp (
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl = baseUrl,
    okHttpClientProvider = okHttpClientProvider,
    authType = authType,
    customAdapters = listOf(GetOffersResponseAdapter()),
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
), PricingServiceInterface {

    /**
     * Built from the base class's retrofit on first use and shared by both overloads.
     */
    private val service: PricingApi by lazy {
        retrofit.create(PricingApi::class.java)
    }

    override fun getOffers(
        taxYear: Int,
        priorityCode: String,
        completion: (NetworkCallSuccess<GetOffersResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // No body is passed here, so GetOffersCall uses its default for that parameter.
        makeNetworkCall(
            serviceCall = GetOffersCall(
                taxYear = taxYear,
                priorityCode = priorityCode,
                service = service
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }

    override fun getOffers(
        taxYear: Int,
        priorityCode: String,
        body: OfferBody,
        completion: (NetworkCallSuccess<GetOffersResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // Same path as the overload above, with only the body argument added.
        makeNetworkCall(
            serviceCall = GetOffersCall(
                taxYear = taxYear,
                priorityCode = priorityCode,
                service = service,
                body = body
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }
}
