/*
 * Declares a callback-style contract for requesting a session preview: callers pass identifiers
 * and optional routing hints, and the result arrives through completion or failure rather than a
 * return value.
 */
package com.intuit.turbotax.mobile.network.tto

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.data.routingPreview.SRSPreviewResponse

interface TTOServiceInterface {

    fun sessionPreview(
        userId: String,
        alias: String,
        customerSource: String,
        swimlane: String?,
        version: String?,
        timezone: String?,
        completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    )

}
