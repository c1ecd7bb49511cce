/*
 * Callback-style contract for the two dashboard requests: callers pass a tax year, a success
 * callback, a failure callback and a log component string. Nothing is returned, so results reach
 * the caller only through the callbacks.
 */
package com.intuit.turbotax.platform.network.service.mytt

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotax.platform.network.service.mytt.model.NotStartedDashboardDataModel

interface MyTTServiceInterface {
    fun dashboardState(
        taxYear: Int,
        completion: (NetworkCallSuccess<DashboardState>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    fun notStartedDashboard(
        taxYear: Int,
        completion: (NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
