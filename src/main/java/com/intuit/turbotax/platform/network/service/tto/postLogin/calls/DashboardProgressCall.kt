/*
 * Fetches dashboard progress for one tax year from the TTO service as a DashboardDataModel. The
 * Retrofit call is enqueued, so the result arrives later through the completion or failure
 * callback.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOApi
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardProgressCall(private val service: TTOApi,
                            private val taxYear: Int
): ServiceCall<DashboardDataModel> {

    override val logTag = "dashboardProgress"

    override fun execute(completion: (NetworkCallSuccess<DashboardDataModel>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // taxYear is the only input, with no user identity arguments, unlike AllocateSessionCall.
        service.dashboardProgress(taxYear).enqueue(object: Callback<DashboardDataModel> {
            override fun onResponse(call: Call<DashboardDataModel>, response: Response<DashboardDataModel>) {
                // DefaultResponseHandler gets both callbacks and decides whether a received
                // response counts as success.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<DashboardDataModel>, throwable: Throwable) {
                // Errors that produce no response reach only the failure callback.
                DefaultFailureHandler(call, throwable, failure)
            }
        })

    }
}
