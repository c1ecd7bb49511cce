package com.intuit.turbotax.platform.network.service.cjs

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyResponse
import java.util.Locale

/**
 * Interface for Customer Journey Service API operations.
 * This interface defines all available operations on the Customer Journey Service API.
 */
interface CustomerJourneyServiceInterface {
    
    /**
     * Gets the customer journey
     *
     * @param taxYear The tax year
     * @param locale The locale
     * @param tkeRoutingInfo Optional X-Tke-Routing-Info header
     * @param ttoRoutingInfo Optional X-Tto-Routing-Info header
     * @param completion Success callback with journey response
     * @param failure Failure callback with error details
     * @param logComponent Logging identifier
     */
    fun getJourney(
        taxYear: Int,
        locale: Locale,
        tkeRoutingInfo: String? = null,
        ttoRoutingInfo: String? = null,
        completion: (NetworkCallSuccess<JourneyResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
