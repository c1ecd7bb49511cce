/*
 * Declares the dashboard data contract: a load call with an observable DataResource progress
 * stream, a nullable alert to show plus its dismissal, and a shimmer-message flag with a call to
 * disable it.
 */
package com.intuit.turbotax.mobile.dashboard.repository

import androidx.lifecycle.LiveData
import com.intuit.turbotax.mobile.dashboard.model.DashboardAlert
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelInterface
import com.intuit.turbotax.platform.network.common.DataResource

interface IDashboardRepository {

    fun loadDashboardProgress()

    val dashboardProgressLiveData:LiveData<DataResource<DashboardModelInterface>>

    fun getAlertToShow() : DashboardAlert?

    fun dismissAlert(alert: DashboardAlert)

    val shouldShowShimmerMessage: Boolean

    fun disableShimmerMessage()


}
