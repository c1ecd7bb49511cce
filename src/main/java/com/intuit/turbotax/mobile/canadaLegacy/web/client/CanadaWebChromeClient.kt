package com.intuit.turbotax.mobile.canadaLegacy.web.client

import android.os.Message
import android.webkit.WebView

import com.intuit.turbotax.platform.web.client.DefaultWebChromeClient

/**
 * Chrome client that never opens a second window.
 */
class CanadaWebChromeClient : DefaultWebChromeClient() {

    /**
     * Returning true tells the WebView that the new-window request was handled.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Both calls are skipped when the view or its handler is null.
        val message = view?.handler?.obtainMessage()
        view?.requestFocusNodeHref(message)

        // Only asks for the focused link's href; no new window is created
        return true
    }

}
