/*
 * Implements the checklist service on top of OkHttpBaseService, giving it the base URL, client
 * provider, auth type, optional timeout, logging delegate and a converter list holding only
 * DocumentChecklistDataConverter. Each request wraps the lazily created Retrofit API in a
 * GetDocumentChecklistCall. That call is handed to makeNetworkCall together with the callbacks and
 * log component.
 */
package com.intuit.turbotax.platform.network.service.docChecklist

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.docChecklist.adapter.DocumentChecklistDataConverter
import com.intuit.turbotax.platform.network.service.docChecklist.calls.GetDocumentChecklistCall
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist

class DocumentChecklistServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    listOf(
        DocumentChecklistDataConverter()
    ),
    callTimeoutSeconds,
    loggingDelegate
), DocumentChecklistServiceInterface {
    /**
     * Built on first use rather than during construction, then reused by every later request.
     */
    private val service: DocumentChecklistApi by lazy {
        retrofit.create(DocumentChecklistApi::class.java)
    }

    override fun getDocumentCheckList(
        taxYear: Int,
        returnType: String,
        forceRefresh: Boolean,
        completion: (NetworkCallSuccess<DocumentChecklist>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // A fresh call object is created per request, bundling the query values with the shared
        // API instance.
        val call = GetDocumentChecklistCall(taxYear, returnType, forceRefresh, service)
        makeNetworkCall(call, completion, failure, logComponent)
    }
}
