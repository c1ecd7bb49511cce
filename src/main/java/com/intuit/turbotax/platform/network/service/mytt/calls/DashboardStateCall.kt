/*
 * Wraps the dashboard state request as a ServiceCall. execute enqueues the Retrofit call for the
 * stored tax year, so it returns at once and the result arrives later on Retrofit's callback. Any
 * HTTP response goes to DefaultResponseHandler, and transport errors go to DefaultFailureHandler.
 */
package com.intuit.turbotax.platform.network.service.mytt.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.mytt.MyTTApi
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DashboardStateCall(
    private val service: MyTTApi,
    private val taxYear: Int
) : ServiceCall<DashboardState> {
    override val logTag = "dashboardProgress"
    override fun execute(
        completion: (NetworkCallSuccess<DashboardState>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // A fresh Call is created on every execute. Repeated executes therefore issue separate
        // requests rather than reusing an already-enqueued Call.
        service.dashboardState(taxYear).enqueue(object : Callback<DashboardState> {
            override fun onResponse(
                call: Call<DashboardState>,
                response: Response<DashboardState>
            ) {
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<DashboardState>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
