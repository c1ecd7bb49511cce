package com.intuit.turbotax.platform.web

/**
 * Distinguishes the plain product WebView from the hydrated one.
 */
enum class WebViewType {

    /**
     * The Product WebView Instance
     */
    MOBILE_SHELL,

    /**
     * The Hydrated Product WebView Instance
     */
    MOBILE_SHELL_HYDRATED
}
