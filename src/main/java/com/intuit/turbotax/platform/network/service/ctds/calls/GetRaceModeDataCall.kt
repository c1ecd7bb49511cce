/*
 * Performs one asynchronous GET of the race-mode document for a tax year. It turns the
 * TaxDocumentContainer reply into a RaceModeModel with getData, then hands the result to the
 * shared response handler.
 */
package com.intuit.turbotax.platform.network.service.ctds.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandlerTransformed
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.ctds.CtdsApi
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel
import com.intuit.turbotax.platform.network.service.ctds.model.TaxDocumentContainer
import com.intuit.turbotax.platform.network.service.ctds.model.getData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetRaceModeDataCall(
    private val service: CtdsApi,
    private val taxYear: String
) : ServiceCall<RaceModeModel> {

    override val logTag: String = "getRaceModeData"

    override fun execute(
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // enqueue returns at once, and Retrofit later invokes exactly one of the two callbacks
        // below.
        service.getRaceModeData(taxYear).enqueue(object : Callback<TaxDocumentContainer> {
            // Reached when no HTTP response was received, for example on an I/O error or a
            // cancelled call.
            override fun onFailure(call: Call<TaxDocumentContainer>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
            override fun onResponse(
                call: Call<TaxDocumentContainer>,
                response: Response<TaxDocumentContainer>
            ) {
                // Retrofit calls onResponse for any HTTP status, and body() is null on error
                // codes, so the safe call then passes null data and the status decision is left to
                // DefaultResponseHandlerTransformed.
                try {
                    val container = response.body()
                    val data = container?.getData()
                    DefaultResponseHandlerTransformed(call, response, data, completion, failure)
                } catch (t: Exception) {
                    // An exception thrown while converting the body goes to failure instead of
                    // escaping the callback.
                    DefaultFailureHandler(call, t, failure)
                }
            }
        })
    }

}
