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
        // With no handler the callback is never invoked, so returning false tells WebView the
        // chooser is not handled and it does not wait for a callback.
        val handler = fileRequestHandler ?: return false
        handler.showFilePicker(filePathCallback)
        return true
    }
}
