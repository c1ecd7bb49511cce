/*
 * Asks the product service which product families are eligible for a given tax year and hands the
 * result to the caller's callbacks. The request carries only the tax year, and Retrofit runs it
 * asynchronously.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.commerce.product.ProductApi
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetEligibleProductFamiliesCall(
    private val service: ProductApi,
    private val taxYear: Int) :
        ServiceCall<EligibleProductFamilies> {

    override val logTag: String = "getEligibleProductFamilies"

    override fun execute(
        completion: (NetworkCallSuccess<EligibleProductFamilies>) -> Unit,
        failure: (NetworkCallFailure) -> Unit) {

        // Each execute creates and enqueues a new Retrofit call, since a single call object can be
        // run only once.
        service.getEligibleProductFamilies(taxYear)
                .enqueue(object : Callback<EligibleProductFamilies> {
                    override fun onResponse(call: Call<EligibleProductFamilies>, response: Response<EligibleProductFamilies>) {
                        DefaultResponseHandler(call, response, completion, failure)
                    }

                    override fun onFailure(call: Call<EligibleProductFamilies>, throwable: Throwable) {
                        // Reached when no HTTP response arrives, such as on a network error, so
                        // only the failure callback is handed on.
                        DefaultFailureHandler(call, throwable, failure)
                    }
                })
    }
}
