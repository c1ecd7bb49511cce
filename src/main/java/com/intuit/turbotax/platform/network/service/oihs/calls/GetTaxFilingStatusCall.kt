/*
 * Fetches the tax filing status for one return ID as a ServiceCall. Each execute sends a single
 * Retrofit request and forwards its result, with the caller's callbacks, to the shared default
 * handlers.
 */
package com.intuit.turbotax.platform.network.service.oihs.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.oihs.TaxFilingStatusApi
import com.intuit.turbotax.platform.network.service.oihs.model.TaxFilingStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTaxFilingStatusCall(
    private val service: TaxFilingStatusApi,
    val returnId: String,
) : ServiceCall<TaxFilingStatusResponse> {

    override val logTag = "tag_oihs_filing_status_call"

    override fun execute(
        completion: (success: NetworkCallSuccess<TaxFilingStatusResponse>) -> Unit,
        failure: (failure: NetworkCallFailure) -> Unit
    ) {
        // The request is enqueued asynchronously, so execute returns before either callback fires.
        // No handle to cancel it is kept.
        service.getEntityKey(returnId = returnId)
            .enqueue(object : Callback<TaxFilingStatusResponse> {
                override fun onResponse(
                    call: Call<TaxFilingStatusResponse>,
                    response: Response<TaxFilingStatusResponse>
                ) {
                    // Called for every completed HTTP exchange, error statuses included.
                    // DefaultResponseHandler receives both callbacks and chooses between them.
                    DefaultResponseHandler(call, response, completion, failure)
                }

                override fun onFailure(call: Call<TaxFilingStatusResponse>, throwable: Throwable) {
                    // Transport failures carry no response, so only failure is forwarded.
                    DefaultFailureHandler(call, throwable, failure)
                }
            })
    }
}
