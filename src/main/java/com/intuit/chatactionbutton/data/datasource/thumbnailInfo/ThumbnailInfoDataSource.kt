/*
 * Builds the information needed to fetch a document thumbnail: read emits one Success holding a
 * thumbnail URL and the sandbox's Authorization header value. The URL's host depends on two
 * things, whether the environment is PROD and whether the document is PCI. The token comes from
 * the sandbox authentication delegate, fetched by blocking the current thread. read only ever
 * emits Success, and exceptions from the token lookup propagate to the collector.
 */
package com.intuit.chatactionbutton.data.datasource.thumbnailInfo

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.data.datasource.IDataSource
import com.intuit.chatactionbutton.data.di.DataLayerDependencyModelSet
import com.intuit.chatactionbutton.data.parameters.thumbnailInfo.ThumbnailInfoParameters
import com.intuit.chatactionbutton.data.remote.dto.ThumbnailInfoResponseModel
import com.intuit.chatactionbutton.data.result.DocumentResponse
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class ThumbnailInfoDataSource @Inject constructor(private val mSandbox: ISandbox?) :
    IDataSource<ThumbnailInfoParameters, Any> {

    companion object {
        const val DOCUMENT_SERVICE_BASE_URL = "https://documents.platform.example"
        const val DOCUMENT_SERVICE_BASE_URL_E2E = "https://documents-e2e.platform.example"
        const val PCI_DOCUMENT_SERVICE_BASE_URL = "https://documents-pci.api.example"
        const val PCI_DOCUMENT_SERVICE_BASE_URL_E2E =
            "https://documents-pci-e2e.api.example"
        const val HEADER_KEY_AUTH_TOKEN = "Authorization"
    }

    /**
     * Nothing runs when read is called, because the URL and token are only computed when the flow
     * is collected, and then exactly one item is emitted.
     */
    override suspend fun read(parameter: ThumbnailInfoParameters): Flow<DocumentResponse<Any>> =
        flow {
            emit(
                DocumentResponse.Success(
                    ThumbnailInfoResponseModel(
                        getThumbnailUrl(parameter),
                        getAuthToken()
                    )
                )
            )
        }

    private fun getThumbnailUrl(parameters: ThumbnailInfoParameters): String {
        // For example, docId "abc" in PROD with isPCI false gives DOCUMENT_SERVICE_BASE_URL
        // followed by "/v2/documents/abc/sources/1/thumbnails?type=extraLarge", and docId is
        // inserted without encoding.
        var url: String =
            getBaseUrl(parameters.isPCI) + "/v2/documents/" + parameters.docId + "/sources/1"
        url += "/thumbnails?type=extraLarge"
        return url
    }

    private fun getBaseUrl(isPCI: Boolean): String {
        // Every environment other than PROD falls through to the E2E hosts.
        return if (DataLayerDependencyModelSet.getEnvironment() == Environment.PROD) {
            if (isPCI) PCI_DOCUMENT_SERVICE_BASE_URL else DOCUMENT_SERVICE_BASE_URL
        } else {
            if (isPCI) PCI_DOCUMENT_SERVICE_BASE_URL_E2E else DOCUMENT_SERVICE_BASE_URL_E2E
        }

    }

    // This method is used to fetch the auth token for sandbox
    private fun getAuthToken(): String {
        // With no sandbox, no authentication call is made and the returned token is empty.
        val sandbox = mSandbox ?: return ""
        val countdownLatch = CountDownLatch(1)
        var authToken = ""
        // runBlocking lets this non-suspending method wait for the suspending header call and
        // still return a plain String.
        runBlocking(Dispatchers.IO) {
            when (val completion = sandbox.authenticationDelegate.getAuthHeadersWithCoroutine()) {
                is ICompletion.Success -> {
                    val headers = completion.data as Map<*, *>
                    // The header value must be a String, or the cast throws ClassCastException out
                    // of read's flow.
                    authToken = headers[HEADER_KEY_AUTH_TOKEN] as String
                    countdownLatch.countDown()
                }
                is ICompletion.Failure -> {
                    // On failure the token stays empty and no error is reported.
                    countdownLatch.countDown()
                }
            }
            // Both branches count down before reaching this point, so await returns at once.
            countdownLatch.await()
        }
        return authToken
    }
}
