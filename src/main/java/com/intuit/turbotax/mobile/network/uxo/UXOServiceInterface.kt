/*
 * Declares a callback-style contract for fetching the next route for an auth id, with results
 * delivered through the completion or failure callbacks.
 */
package com.intuit.turbotax.mobile.network.uxo

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.uxo.calls.UXONextRouteResponse

interface UXOServiceInterface {

    fun nextRoute(
        authId: String,
        completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    )

}
