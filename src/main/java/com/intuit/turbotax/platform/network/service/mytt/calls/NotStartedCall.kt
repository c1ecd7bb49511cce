/*
 * Wraps the not-started dashboard request as a ServiceCall, mirroring the dashboard state call
 * with a different endpoint and model. execute builds a new Retrofit Call on each invocation and
 * enqueues it, returning immediately. Responses of any status go to DefaultResponseHandler, and
 * network or conversion errors reaching onFailure go to DefaultFailureHandler.
 */
package com.intuit.turbotax.platform.network.service.mytt.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.mytt.MyTTApi
import com.intuit.turbotax.platform.network.service.mytt.model.NotStartedDashboardDataModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NotStartedCall(
    private val service: MyTTApi,
    private val taxYear: Int
) : ServiceCall<NotStartedDashboardDataModel> {
    override val logTag = "notStartedDashboard"
    override fun execute(
        completion: (NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        service.notStarted(taxYear).enqueue(object : Callback<NotStartedDashboardDataModel> {
            override fun onResponse(call: Call<NotStartedDashboardDataModel>, response: Response<NotStartedDashboardDataModel>) {
                // Both callbacks are passed here because the response handler, not this class,
                // decides between success and failure.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<NotStartedDashboardDataModel>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
