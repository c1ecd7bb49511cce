package com.intuit.turbotaxuniversal.appshell.sessionmanager

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.web.util.WebUtils
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

/**
 * CookieManager implementation to handle pushing TTO cookies into the web view cookie-store.
 */
class TTOCookieManager(private val loggingDelegate: ILoggingDelegate, policy: CookiePolicy) : CookieManager(null, policy) {

    @Throws(IOException::class)
    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        // Cookies are stored first; the loop then pushes the whole store, not just the cookies
        // from this response, so earlier cookies are sent to the web view again on every put.
        super.put(uri, responseHeaders)
        val cookies: List<HttpCookie> = cookieStore.cookies
        for (cookie: HttpCookie in cookies) {
            var domain = cookie.domain
            // A bare "intuit.com" domain is widened to ".intuit.com" so the cookie also applies to
            // subdomains; the stored cookie is changed in place.
            if ("intuit.com" == domain) {
                domain = ".intuit.com"
                cookie.domain = domain
            }
            // Name, value, domain, path and the httponly flag are copied; expiry and secure are left
            // out, as the web view refuses a secure cookie set for the bare domain (an http url).
            val cookieString = """${cookie.name}=${cookie.value}; domain=$domain; path=${cookie.path}""" +
                    (if (cookie.isHttpOnly) "; httponly" else "")
            // Cookies are pushed only while the application context exists; otherwise they stay in
            // this store alone.
            if (TurboTaxUniversalApp.getInstance().applicationContext != null) {
                try {
                    // A failure on one cookie is logged and the loop moves on to the rest.
                    WebUtils.setCookie(cookieString, domain)
                } catch (ex: Exception) {
                    // only the cookie name is logged, never its value
                    loggingDelegate.log(LogLevelType.error,
                            LOG_EVENT_ERROR_SETTING_COOKIE,
                            mapOf(LOG_KEY_ERROR_MESSAGE to ex.message, LOG_KEY_COOKIE to cookie.name))
                }
            }
        }
    }

    companion object {
        const val LOG_EVENT_ERROR_SETTING_COOKIE = "error_setting_cookie"

        const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
        const val LOG_KEY_COOKIE = "cookie"
    }
}
