/*
 * Implements the session preview contract over Retrofit. A lazily built TTOApi proxy and the
 * request parameters are bundled into a SessionPreviewCall, which is then handed to
 * authenticatedCall along with the caller's callbacks. The response itself is handled by the call
 * object, not by this class.
 */
package com.intuit.turbotax.mobile.network.tto

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.network.NetworkCallFailure
import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.OkHttpBaseService
import com.intuit.turbotax.mobile.network.OkHttpClientProvider
import com.intuit.turbotax.mobile.network.data.routingPreview.SRSPreviewResponse
import com.intuit.turbotax.mobile.network.tto.calls.SessionPreviewCall

class TTOServiceOkHttp(baseUrl: String,
                       okHttpClientProvider: OkHttpClientProvider,
                       private val sandbox: ISandbox
) : OkHttpBaseService(baseUrl, okHttpClientProvider, sandbox), TTOServiceInterface {

    /**
     * Created from retrofit on first use, so the proxy is not built at construction but when the
     * first sessionPreview request arrives.
     */
    private val service: TTOApi by lazy { retrofit.create(TTOApi::class.java) }

    override fun sessionPreview(
        userId: String,
        alias: String,
        customerSource: String,
        swimlane: String?,
        version: String?,
        timezone: String?,
        completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // A new SessionPreviewCall is built for each request, and the completion and failure
        // lambdas are forwarded unchanged, so the caller hears back only through them.
        authenticatedCall(
            call = SessionPreviewCall(
                service = service,
                userId = userId,
                alias = alias,
                customerSource = customerSource,
                swimlane = swimlane,
                version = version,
                timezone = timezone
            ),
            completion = completion,
            failure = failure
        )
    }

}
