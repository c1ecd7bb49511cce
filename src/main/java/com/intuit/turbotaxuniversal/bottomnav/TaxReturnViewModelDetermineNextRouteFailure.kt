package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.uxo.calls.UXONextRouteResponse

/**
 * Failure callback for routing API response delegating null data to [completion].
 */
internal class TaxReturnViewModelDetermineNextRouteFailure(
    private val completion: ((UXONextRouteResponse?) -> Unit)?
) : (NetworkCallFailure) -> Unit {
    /**
     * Passes null, so completion cannot tell a failure from a success whose data is null.
     */
    override fun invoke(routeResponse: NetworkCallFailure) {
        completion?.invoke(null)
    }
}
