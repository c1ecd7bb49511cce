/*
 * Fetches the product family recorded for a tax year from the product service and returns it as a
 * ProductFamilyResponse through the caller's callbacks. It builds the Retrofit call from the tax
 * year and enqueues it. Its onResponse and onFailure are routed to the shared handlers.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.commerce.product.ProductApi
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetProductFamilyCall(
    private val service: ProductApi,
    private val taxYear: Int) :
        ServiceCall<ProductFamilyResponse> {

    /**
     * Fixed label for this call, distinct from setProductFamily, which returns the same response
     * type.
     */
    override val logTag: String = "getProductFamily"

    override fun execute(
        completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit) {

        service.getProductFamily(taxYear)
                .enqueue(object : Callback<ProductFamilyResponse> {
                    override fun onResponse(call: Call<ProductFamilyResponse>, response: Response<ProductFamilyResponse>) {
                        DefaultResponseHandler(call, response, completion, failure)
                    }

                    override fun onFailure(call: Call<ProductFamilyResponse>, throwable: Throwable) {
                        // Transport errors such as a lost connection cannot reach completion here,
                        // because only the failure callback is passed.
                        DefaultFailureHandler(call, throwable, failure)
                    }
                })
    }
}
