/*
 * Maps a response context to DashboardState; arguments are positional, so order matters.
 */
package com.intuit.fullservice.data.network.models

import com.intuit.fullservice.data.models.DashboardState

fun UXONextRouteResponseContext.toDashboardState() =
    DashboardState(dashboard, isFFA, productId, fedReturnState, taxPrepDelegated)
