/*
 * Loads dashboard progress through the MyTT service and publishes the result on a LiveData as a
 * loading, success or error state. A load starts by itself when the LiveData gains an active
 * observer, and callers can also start one directly. Each load starts tracking the
 * DASHBOARD_LOADING metric before the network call and ends it in both the success and failure
 * callbacks. The error state also carries a model, built by the factory from null data.
 */
package com.intuit.turbotax.mobile.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelFactory
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelInterface
import com.intuit.turbotax.mobile.network.data.DataResource
import com.intuit.turbotax.mobile.network.mytt.MyTTServiceInterface

/**
 * Repository that loads the dashboard progress.
 */
class DashboardRepository(private val context: Context,
                          private val myTtService: MyTTServiceInterface,
                          private val performanceTracker: DashboardPerformanceTrackerInterface) {

    // live data
    private val _dashboardProgressLiveData: MutableLiveData<DataResource<DashboardModelInterface>> =
            object : MutableLiveData<DataResource<DashboardModelInterface>>() {
                // LiveData calls onActive when its active observers go from zero to one, so each
                // return to having an active observer starts a new network load.
                override fun onActive() {
                    super.onActive()
                    loadDashboardProgress()
                }
            }

    val dashboardProgressLiveData: LiveData<DataResource<DashboardModelInterface>> =
            _dashboardProgressLiveData

    /**
     * Will fetch the dashboard Data from network request and returns it to observer.
     */
    fun loadDashboardProgress() {
        performanceTracker.startTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
        // setValue must run on the main thread, and this applies equally to the assignments in the
        // callbacks below.
        _dashboardProgressLiveData.value = DataResource.loading(null)
        myTtService.dashboardProgress({ result ->
            performanceTracker.endTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
            _dashboardProgressLiveData.value = DataResource.success(
                    DashboardModelFactory.createModel(context, result.data))
        }, {
            // Failure also ends the metric, so no measurement is left open. The message is null
            // when the error has no exception.
            performanceTracker.endTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
            _dashboardProgressLiveData.value = DataResource.error(
                    it.exception?.message,
                    DashboardModelFactory.createModel(context, null))
        })
    }

}
