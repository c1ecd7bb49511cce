/*
 * Maps each web view type to the short name used in performance measurement keys.
 */
@file:JvmName("WebViewPerformanceTrackerKt")

package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.turbotax.platform.web.WebViewType

val WebViewType.logName
    get() = when (this) {
        WebViewType.MOBILE_SHELL -> "ShellWebView"
        WebViewType.MOBILE_SHELL_HYDRATED -> "HydratedWebView"
    }
