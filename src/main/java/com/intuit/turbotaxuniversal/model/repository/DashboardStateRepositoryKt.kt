/*
 * Maps a UXO next-route response context onto a DashboardState.
 */
@file:JvmName("DashboardStateRepositoryKt")

package com.intuit.turbotaxuniversal.model.repository

import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponseContext

/**
 * The arguments are positional, so they must follow DashboardState's constructor parameter order.
 */
fun UXONextRouteResponseContext.toDashboardState(): DashboardState {
    return DashboardState(
        dashboard,
        isFFA,
        productId,
        fedReturnState,
        taxPrepDelegated,
    )
}
