/*
 * Callback-style contract for fetching geo location: callers get the parsed response wrapped in
 * NetworkCallSuccess through completion, or a NetworkCallFailure through failure.
 */
package com.intuit.turbotax.platform.network.service.geoLocationDetails

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.geoLocationDetails.model.GeoLocationResponse

interface GeoLocationServiceInterface {
    fun geoLocation(
        completion: (result: NetworkCallSuccess<GeoLocationResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
