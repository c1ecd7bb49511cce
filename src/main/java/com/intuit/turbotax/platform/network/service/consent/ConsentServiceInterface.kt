/*
 * Defines a callback-based contract for updating a customer's consent from a Consent model,
 * handing a NetworkCallSuccess wrapping ConsentResponse to completion or a NetworkCallFailure to
 * failure, with logComponent passed along.
 */
package com.intuit.turbotax.platform.network.service.consent

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.consent.model.Consent
import com.intuit.turbotax.platform.network.service.consent.model.ConsentResponse

interface ConsentServiceInterface {
    fun updateConsentForCustomer(
        consentRequest: Consent,
        completion: (NetworkCallSuccess<ConsentResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
