package com.intuit.turbotax.platform.web.util

import android.webkit.CookieManager
import kotlin.jvm.JvmStatic

object WebUtils {
    const val DOMAIN_INTUIT = ".intuit.com"
    const val DOMAIN_TURBOTAX = ".turbotax.com"

    private const val AUTHORIZATION_KEY = "Authorization"
    private const val BEARER = "Bearer "
    private const val DOMAIN_KEY = "domain="
    private const val PATH_PREFIX = "path=/"
    private const val AUTHORIZATION_COOKIE = "authentication.token"
    private const val COOKIE_VALUE_SEPARATOR = "; "

    private const val COOKIE_APPID_VALUE = "Intuit.cg.ttu.android"
    private const val IS_TTU = "isttu=true"
    private const val MOCK_MTT_TOKEN = "mtt.token=true"

    /**
     * Process-wide flag; once true, updateCookies stops writing auth cookies until reset.
     */
    private var hydratedWebView = false

    fun setCookie(cookie: String, domain: String) {
        CookieManager.getInstance().let { manager ->
            manager.setAcceptCookie(true)
            // CookieManager takes the domain as the URL the cookie is set for.
            manager.setCookie(domain, cookie)
        }
    }

    fun clearAllCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Resets the app cookies and, until the webview is hydrated with auth, the auth cookies.
     */
    @JvmStatic
    fun updateCookies(authHeaders: Map<String, String>?, myTtToken: String) {
        // App cookies are set on every call, even when auth cookies are skipped.
        setAppCookies(myTtToken)
        // auth cookies are only set manually until the webview is hydrated with auth
        if (hydratedWebView || authHeaders.isNullOrEmpty()) return
        // Assumes the header starts with "Bearer "; a missing header skips the auth cookies,
        // and a shorter value throws.
        val oldCookie = authHeaders[AUTHORIZATION_KEY]?.substring(BEARER.length) ?: return
        setCookie(AUTHORIZATION_COOKIE + "=" + oldCookie + getCookieDomainWithPath(
            DOMAIN_INTUIT), DOMAIN_INTUIT)
        // The same token is also stored under a cookie named by myTtToken itself.
        setCookie(myTtToken + "=" + oldCookie + getCookieDomainWithPath(DOMAIN_INTUIT), DOMAIN_INTUIT)
    }

    /**
     * Makes sure no unexpected cookie values are impacting our webview,
     * and setting the static cookies we want.
     * - Removes all web cookies
     * - Sets app specific cookies
     * - Auth cookies are not set here
     */
    @JvmStatic
    fun resetCookiesForAuthHydration(myTtToken: String) {
        // Clearing must come first, or the app cookies set next would be removed too.
        clearAllCookies()
        setAppCookies(myTtToken)
    }

    /**
     * There are a few static (unchanging) cookies set to provide app context for web javascript
     */
    fun setAppCookies(myTtToken: String) {
        // Sets cookie: "<myTtToken>.appId=Intuit.cg.ttu.android; domain=.intuit.com; path=/"
        setCookie(
            myTtToken + "." + "appId=" + COOKIE_APPID_VALUE + getCookieDomainWithPath(DOMAIN_INTUIT),
            DOMAIN_INTUIT
        )

        // Sets cookies: "isttu=true; domain=.intuit.com; path=/" and "isttu=true; domain=.turbotax.com; path=/"
        setCookie(IS_TTU + getCookieDomainWithPath(DOMAIN_INTUIT), DOMAIN_INTUIT)
        // isttu is set on both domains so pages on either can read it.
        setCookie(IS_TTU + getCookieDomainWithPath(DOMAIN_TURBOTAX), DOMAIN_TURBOTAX)

        // set mock mtt.token cookies to true
        setCookie(MOCK_MTT_TOKEN + getCookieDomainWithPath(DOMAIN_INTUIT), DOMAIN_INTUIT)
        setCookie(MOCK_MTT_TOKEN + getCookieDomainWithPath(DOMAIN_TURBOTAX), DOMAIN_TURBOTAX)
    }

    /**
     * Any domain other than the two constants gets no domain or path attributes.
     */
    private fun getCookieDomainWithPath(domain: String): String {
        return when(domain) {
            // Produces "; domain=.intuit.com; path=/", appended after the name=value pair.
            DOMAIN_INTUIT -> { COOKIE_VALUE_SEPARATOR + DOMAIN_KEY + DOMAIN_INTUIT + COOKIE_VALUE_SEPARATOR + PATH_PREFIX}
            DOMAIN_TURBOTAX -> { COOKIE_VALUE_SEPARATOR + DOMAIN_KEY + DOMAIN_TURBOTAX + COOKIE_VALUE_SEPARATOR + PATH_PREFIX}
            else -> ""
        }
    }

    /**
     * Marks whether the webview has been hydrated with auth;
     * once set, auth cookies are no longer updated.
     */
    fun setHydratedWebView(value: Boolean) {
        hydratedWebView = value
    }
}
