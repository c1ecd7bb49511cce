package com.intuit.myexperts

import android.content.Context
import android.webkit.WebView

/**
 * Interface used to define how the native shell will obtain a unified webview
 *
 * An implementation is passed to @MyExperts.init
 */
interface UnifiedShellDelegate {

    /**
     * Returns null when no webview is available; callers then add nothing visible.
     */
    fun loadUnifiedShellWidget(widgetName: String, context: Context): WebView?

    fun prepareUnifiedShell(context: Context)
    fun hideWebView()

}
