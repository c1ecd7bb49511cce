/*
 * Sends a discount code for one tax year to the product service and reports the outcome through
 * the caller's two callbacks. The code is wrapped in an AddDiscountRequest body, and the request
 * is enqueued with Retrofit. Its response or transport error is then passed on to shared handlers.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.commerce.product.ProductApi
import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountRequest
import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddDiscountCall(
    private val service: ProductApi,
    private val discountCode: String,
    private val taxYear: Int) :
        ServiceCall<AddDiscountResponse> {

    override val logTag: String = "addDiscount"

    override fun execute(
        completion: (NetworkCallSuccess<AddDiscountResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit) {

        // A fresh request is built on every execute, so calling execute twice sends the code
        // twice.
        val addDiscountRequest = AddDiscountRequest(discountCode)

        service.addDiscountCode(taxYear, addDiscountRequest)
                .enqueue(object : Callback<AddDiscountResponse> {
                    override fun onResponse(call: Call<AddDiscountResponse>, response: Response<AddDiscountResponse>) {
                        // Retrofit calls onResponse for any HTTP reply, error statuses included,
                        // so the raw response goes to the handler along with both callbacks.
                        DefaultResponseHandler(call, response, completion, failure)
                    }

                    override fun onFailure(call: Call<AddDiscountResponse>, throwable: Throwable) {
                        DefaultFailureHandler(call, throwable, failure)
                    }
                })
    }
}
