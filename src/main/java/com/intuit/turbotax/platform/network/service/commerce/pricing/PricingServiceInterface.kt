/*
 * Callback-based contract for fetching offers: a result goes to completion on success and to
 * failure otherwise. Each call carries a logComponent. The two overloads differ only in whether an
 * OfferBody is sent.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.GetOffersResponse
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody

interface PricingServiceInterface {
    fun getOffers(
        taxYear: Int,
        priorityCode: String,
        completion: (NetworkCallSuccess<GetOffersResponse>)->Unit,
        failure: (NetworkCallFailure)->Unit,
        logComponent: String
    )

    /**
     * Unlike PricingApi, the body comes after the query values in this parameter list.
     */
    fun getOffers(
        taxYear: Int,
        priorityCode: String,
        body: OfferBody,
        completion: (NetworkCallSuccess<GetOffersResponse>)->Unit,
        failure: (NetworkCallFailure)->Unit,
        logComponent: String
    )
}
