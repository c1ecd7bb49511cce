/*
 * Fetches a document checklist for a given tax year and return type through a Retrofit API, and
 * reports the outcome through caller-supplied callbacks. execute builds the request from the
 * constructor values and enqueues it. HTTP responses then go to DefaultResponseHandler and
 * transport errors to DefaultFailureHandler, each handed the completion and failure lambdas.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistApi
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("LongParameterList")
class GetDocumentChecklistCall(
    private val taxYear: Int,
    private val returnType: String,
    private val forceRefresh: Boolean,
    private val service: DocumentChecklistApi
) : ServiceCall<DocumentChecklist> {

    override val logTag = "getDocChecklist"

    override fun execute(
        completion: (NetworkCallSuccess<DocumentChecklist>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // enqueue runs the request asynchronously, so execute returns before either callback
        // fires, and Retrofit invokes one of onResponse or onFailure per call.
        service
            .getDocumentChecklist(taxYear, returnType, forceRefresh)
            .enqueue(object : Callback<DocumentChecklist> {
                override fun onResponse(
                    call: Call<DocumentChecklist>,
                    response: Response<DocumentChecklist>
                ) {
                    DefaultResponseHandler(call, response, completion, failure)
                }

                override fun onFailure(
                    call: Call<DocumentChecklist>,
                    throwable: Throwable
                ) {
                    // Retrofit calls onFailure when no usable response exists, such as a network
                    // exception or an error creating the request or processing the response.
                    DefaultFailureHandler(call, throwable, failure)
                }
            })
    }
}
