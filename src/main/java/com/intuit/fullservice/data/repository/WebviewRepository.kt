/*
 * Declares the web view contract: creating a WebView for an activity and exposing the creation
 * result as a state flow, loading URLs and requests, downloading blob PDFs, delivering file picker
 * results, reloading, and teardown.
 */
package com.intuit.fullservice.data.repository

import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.webview.TtoRequest
import kotlinx.coroutines.flow.StateFlow

interface WebviewRepository {
    val stateFlow: StateFlow<ResultWrapper<WebView, Throwable>>
    suspend fun createWebViewInstance(activity: AppCompatActivity): WebView?
    fun loadUrl(url: String)
    fun performRequest(ttoRequest: TtoRequest)
    fun resetRequest()
    fun downloadBlobPdf(blobUrl: String)
    fun onFileSelected(uris: Array<Uri>?)
    fun reload()
    fun onDestroy()
}
