/*
 * Retrofit declarations of two GET endpoints keyed by tax year, each returning an unexecuted Call.
 */
package com.intuit.turbotax.platform.network.service.mytt

import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotax.platform.network.service.mytt.model.NotStartedDashboardDataModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MyTTApi {
    @GET("services/mytt/v2/dashboardState/{taxYear}")
    fun dashboardState(
        @Path("taxYear") taxYear: Int
    ): Call<DashboardState>

    /**
     * The leading slash resolves against the base URL's host root, unlike the relative dashboard
     * state path above.
     */
    @GET("/services/mytt/v3/notStartedDashboard/{taxYear}?&isTTU=true")
    fun notStarted(
        @Path("taxYear") taxYear: Int
    ): Call<NotStartedDashboardDataModel>
}
