/*
 * Declares the two dashboard requests as callback-style operations: each takes a completion lambda
 * that receives a typed NetworkCallSuccess and a failure lambda that receives a
 * NetworkCallFailure, so implementations can report asynchronously.
 */
package com.intuit.turbotax.mobile.network.mytt

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.data.dashboard.DashboardDataModel
import com.intuit.turbotax.mobile.network.data.dashboard.NotStartedDashboardDataModel

interface MyTTServiceInterface {
    fun dashboardProgress(
        completion: (src: NetworkCallSuccess<DashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    )
    fun notStartedDashboard(
        completion: (src: NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    )
}
