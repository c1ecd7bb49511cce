package com.intuit.turbotax.platform.web.client

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.intuit.turbotax.platform.web.file.FileRequestHandler

/**
 * The default Chrome client for WebView, where support for basic
 * Web Chrome operations such as 'select file' are being handled.
 * @property fileRequestHandler Request handler used to open a file picker
 */
open class DefaultWebChromeClient(private val fileRequestHandler: FileRequestHandler? = null) :
    WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // With no handler the callback is never invoked; returning true anyway tells WebView the
        // chooser is handled, so it waits for a callback that never arrives.
        fileRequestHandler?.showFilePicker(filePathCallback)
        return true
    }
}
