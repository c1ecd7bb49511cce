/*
 * Declares the Retrofit endpoint that POSTs a ConsentRequest body to v2/consent, relative to the
 * base URL, and returns an unexecuted Call yielding ConsentResponse.
 */
package com.intuit.turbotax.platform.network.service.consent

import com.intuit.turbotax.platform.network.service.consent.model.ConsentRequest
import com.intuit.turbotax.platform.network.service.consent.model.ConsentResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsentApi {
    @POST("v2/consent")
    fun updateConsentForCustomer(
        @Body params: ConsentRequest
    ): Call<ConsentResponse>
}
