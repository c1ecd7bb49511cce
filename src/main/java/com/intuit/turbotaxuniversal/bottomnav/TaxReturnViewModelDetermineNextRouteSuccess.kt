package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.uxo.calls.UXONextRouteResponse

/**
 * Success callback for routing API response delegating extracted data to [completion].
 */
internal class TaxReturnViewModelDetermineNextRouteSuccess(
    private val completion: ((UXONextRouteResponse?) -> Unit)?
) : (NetworkCallSuccess<UXONextRouteResponse>) -> Unit {
    /**
     * Forwards only the payload; a success carrying null data reaches completion the same way as a
     * failure.
     */
    override fun invoke(routeResponse: NetworkCallSuccess<UXONextRouteResponse>) {
        // With no completion set, the response is dropped.
        completion?.invoke(routeResponse.data)
    }
}
