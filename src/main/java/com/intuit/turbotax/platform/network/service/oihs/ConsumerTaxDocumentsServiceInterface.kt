/*
 * Callback-based contract for fetching consumer tax returns over a year range. Callers pass the
 * query values, a success handler, a failure handler and a logComponent string that the
 * implementation forwards with the call.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.oihs.model.ConsumerTaxDocumentsResponse

interface ConsumerTaxDocumentsServiceInterface {
    fun getEntityKey(
        country: String,
        startYear: String,
        endYear: String,
        completion: (NetworkCallSuccess<ConsumerTaxDocumentsResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
