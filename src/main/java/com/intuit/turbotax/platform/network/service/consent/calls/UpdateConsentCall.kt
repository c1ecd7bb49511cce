/*
 * Sends one consent to the consent service as an update. execute wraps it in a single-item request
 * and enqueues the Retrofit call asynchronously. The outcome goes to shared handlers: any HTTP
 * response, including error statuses, reaches DefaultResponseHandler with both callbacks.
 * Transport errors such as a lost connection reach DefaultFailureHandler with only the failure
 * callback.
 */
package com.intuit.turbotax.platform.network.service.consent.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.consent.ConsentApi
import com.intuit.turbotax.platform.network.service.consent.model.Consent
import com.intuit.turbotax.platform.network.service.consent.model.ConsentRequest
import com.intuit.turbotax.platform.network.service.consent.model.ConsentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateConsentCall(private val service: ConsentApi, private val consent: Consent): ServiceCall<ConsentResponse> {

    override val logTag: String = "updateConsent"

    override fun execute(completion: (NetworkCallSuccess<ConsentResponse>) -> Unit, failure: (NetworkCallFailure) -> Unit) {

        // A new request is built on every execute, so calling execute twice sends the same consent
        // twice.
        val consentRequest = ConsentRequest(consents = listOf(consent))

        service.updateConsentForCustomer(consentRequest).enqueue(object : Callback<ConsentResponse>{
            override fun onResponse(call: Call<ConsentResponse>, response: Response<ConsentResponse>) {
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<ConsentResponse>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }

        })

    }

}
