/*
 * Callback contract for fetching the next route: callers pass an auth id, a success and a failure
 * callback, and a log component name.
 */
package com.intuit.turbotax.platform.network.service.uxo

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse

interface UXOServiceInterface {
    fun nextRoute(
        authId: String,
        completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String)
}
