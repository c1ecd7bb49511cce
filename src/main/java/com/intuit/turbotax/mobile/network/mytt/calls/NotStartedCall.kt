/*
 * Adapts the MyTTApi notStarted endpoint to the ServiceCall contract, which is used for the
 * dashboard before any progress exists. execute enqueues the Retrofit call asynchronously, and the
 * callback maps the transport outcome and the HTTP status into either a NetworkCallSuccess or a
 * NetworkCallFailure, each carrying the request URL.
 */
package com.intuit.turbotax.mobile.network.mytt.calls

import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.ServiceCall
import com.intuit.turbotax.mobile.network.data.dashboard.NotStartedDashboardDataModel
import com.intuit.turbotax.mobile.network.mytt.MyTTApi
import com.intuit.turbotax.mobile.network.url
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotStartedCall(private val service: MyTTApi) : ServiceCall<NotStartedDashboardDataModel> {
    override val logTag = "notStartedDashboard"

    override fun execute(
        completion: (src: NetworkCallSuccess<NotStartedDashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        service.notStarted()
            .enqueue(object : Callback<NotStartedDashboardDataModel> {
                // Reached when no HTTP response was obtained or it could not be converted; the
                // failure therefore has a throwable but no status code.
                override fun onFailure(call: Call<NotStartedDashboardDataModel>, throwable: Throwable) =
                    failure(NetworkCallFailure(throwable = throwable, url = call.url()))

                override fun onResponse(
                    call: Call<NotStartedDashboardDataModel>,
                    response: Response<NotStartedDashboardDataModel>
                ) {
                    // Only codes from 200 to 299 reach completion, with a body that may be null. A
                    // 500, for example, goes to failure with code 500 and no throwable.
                    if (response.isSuccessful) {
                        completion(NetworkCallSuccess(data = response.body(), url = call.url()))
                    } else {
                        failure(NetworkCallFailure(url = call.url(), code = response.code()))
                    }
                }
            })
    }
}
