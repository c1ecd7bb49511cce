/*
 * Closed set of requests a web view can raise for native handling; because the class is sealed, a
 * when over it can be exhaustive. Data classes carry each request's payload, while objects stand
 * for requests that need none.
 */
package com.intuit.turbotaxuniversal.tax.webview

import android.content.Intent

sealed class WebViewRequestAction {
    data class ShowDialog(val id: Int) : WebViewRequestAction()
    data class LaunchApp(val app: String) : WebViewRequestAction()
    object ShowAppSettings : WebViewRequestAction()
    object LaunchSharey : WebViewRequestAction()
    object SrsPreview : WebViewRequestAction()
    data class DownloadPdf(val url: String) : WebViewRequestAction()
    data class PlayAudio(val url: String) : WebViewRequestAction()
    data class UploadDocument(val callbackName: String) : WebViewRequestAction()
    data class RedirectToBrowser(val url: String, val promptUser: Boolean) : WebViewRequestAction()
    data class LaunchIntent(val intent: Intent) : WebViewRequestAction()
}
