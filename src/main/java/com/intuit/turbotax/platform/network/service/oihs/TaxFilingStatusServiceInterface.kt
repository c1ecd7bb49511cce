/*
 * Callback-based contract for fetching a return's filing status by returnId. It takes separate
 * success and failure handlers and a logComponent string that the implementation forwards with the
 * call.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.oihs.model.TaxFilingStatusResponse

interface TaxFilingStatusServiceInterface {
    fun getFilingStatus(
        returnId: String,
        completion: (NetworkCallSuccess<TaxFilingStatusResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
