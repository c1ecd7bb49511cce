/*
 * Records a chosen product family for a tax year with the product service and returns the
 * service's ProductFamilyResponse through the caller's callbacks. The family and year are fixed at
 * construction, so one instance always sends the same choice. Each execute enqueues a new request
 * and forwards its reply or error to the shared handlers.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.product.ProductApi
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetProductFamilyCall(
    private val service: ProductApi,
    private val productFamily: ProductFamily,
    private val taxYear: Int) :
        ServiceCall<ProductFamilyResponse> {

    override val logTag: String = "setProductFamily"

    override fun execute(
        completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit) {

        // Only the family's name goes over the wire, placed before the tax year in the API call.
        service.setProductFamily(productFamily.name, taxYear)
                .enqueue(object : Callback<ProductFamilyResponse> {
                    override fun onResponse(call: Call<ProductFamilyResponse>, response: Response<ProductFamilyResponse>) {
                        // Non-success HTTP statuses also arrive here, so the handler receives both
                        // callbacks.
                        DefaultResponseHandler(call, response, completion, failure)
                    }

                    override fun onFailure(call: Call<ProductFamilyResponse>, throwable: Throwable) {
                        DefaultFailureHandler(call, throwable, failure)
                    }
                })
    }
}
