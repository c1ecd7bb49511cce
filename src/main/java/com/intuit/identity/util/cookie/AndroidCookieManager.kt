/*
 * Stores each cookie string for a URL in the WebView's shared cookie store, with one call per
 * cookie.
 */
package com.intuit.identity.util.cookie

class AndroidCookieManager: CookieManager {
    private val webKitCookieManager by lazy {
        android.webkit.CookieManager.getInstance()
    }

    override fun setCookies(url: String, cookies: List<String>) {
        cookies.forEach { cookie ->
            webKitCookieManager.setCookie(url, cookie)
        }
    }
}
