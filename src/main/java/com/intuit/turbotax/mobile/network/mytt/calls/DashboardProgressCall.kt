/*
 * Adapts the MyTTApi dashboardProgress endpoint to the ServiceCall contract: execute enqueues the
 * Retrofit call without blocking and turns its outcome into exactly one callback, either a
 * NetworkCallSuccess or a NetworkCallFailure, each carrying the request URL.
 */
package com.intuit.turbotax.mobile.network.mytt.calls

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.ServiceCall
import com.intuit.turbotax.mobile.network.data.dashboard.DashboardDataModel
import com.intuit.turbotax.mobile.network.mytt.MyTTApi
import com.intuit.turbotax.mobile.network.url
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardProgressCall(private val service: MyTTApi) : ServiceCall<DashboardDataModel> {
    override val logTag = "dashboardProgress"

    override fun execute(
        completion: (src: NetworkCallSuccess<DashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        service.dashboardProgress()
            .enqueue(object : Callback<DashboardDataModel> {
                // Network or conversion errors arrive here with no HTTP response, so only the
                // throwable and the URL are reported.
                override fun onFailure(call: Call<DashboardDataModel>, throwable: Throwable) =
                    failure(NetworkCallFailure(throwable = throwable, url = call.url()))

                override fun onResponse(
                    call: Call<DashboardDataModel>,
                    response: Response<DashboardDataModel>
                ) {
                    // isSuccessful means a status code from 200 to 299; body() may still be null,
                    // for example on 204, and is passed on unchanged. Any other code, such as 404,
                    // becomes a failure that carries the code but no throwable.
                    if (response.isSuccessful) {
                        completion(NetworkCallSuccess(data = response.body(), url = call.url()))
                    } else {
                        failure(NetworkCallFailure(url = call.url(), code = response.code()))
                    }
                }
            })
    }
}
