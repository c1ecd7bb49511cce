/*
 * Writes app cookies into the process-wide WebView CookieManager for two fixed domains.
 * resetCookiesForAuthHydration clears every cookie, then writes the token-based appId cookie plus
 * the IS_TTU and MOCK_MTT_TOKEN cookies. Each cookie string is name=value followed by ";
 * domain=<domain>; path=/", built by getCookieDomainWithPath.
 */
package com.intuit.fullservice.utils.platform

import android.webkit.CookieManager
import kotlin.jvm.JvmStatic

object WebUtils {
    /**
     * Both domains begin with a dot so their cookies also reach subdomains.
     */
    const val DOMAIN_TURBOTAX = ".product.example"
    const val DOMAIN_INTUIT = ".company.example"
    private const val DOMAIN_KEY = "domain="
    private const val PATH_PREFIX = "path=/"
    private const val IS_TTU = "isttu=true"
    private const val COOKIE_APPID_VALUE = "YOUR_APP_ID"
    private const val MOCK_MTT_TOKEN = "mtt.token=true"
    private const val COOKIE_VALUE_SEPARATOR = "; "

    private const val AUTHORIZATION_COOKIE = "authentication.token"
    var hydratedWebView = false

    @JvmStatic
    fun resetCookiesForAuthHydration(myttToken: String) {
        val cookieManager = CookieManager.getInstance()
        // Clears cookies for every domain; the null callback means no completion is reported.
        cookieManager.removeAllCookies(null)
        setAppCookies(myttToken)
    }

    private fun setAppCookies(myttToken: String) {
        // For token "abc" this writes "abc.appId=<COOKIE_APPID_VALUE>; domain=<DOMAIN_INTUIT>;
        // path=/" to DOMAIN_INTUIT.
        setCookie(
            "$myttToken.appId=$COOKIE_APPID_VALUE${getCookieDomainWithPath(DOMAIN_INTUIT)}",
            DOMAIN_INTUIT
        )
        // The flag cookies are written to both domains, so pages on either one see them.
        setCookie("$IS_TTU${getCookieDomainWithPath(DOMAIN_INTUIT)}", DOMAIN_INTUIT)
        setCookie("$IS_TTU${getCookieDomainWithPath(DOMAIN_TURBOTAX)}", DOMAIN_TURBOTAX)
        setCookie("$MOCK_MTT_TOKEN${getCookieDomainWithPath(DOMAIN_INTUIT)}", DOMAIN_INTUIT)
        setCookie("$MOCK_MTT_TOKEN${getCookieDomainWithPath(DOMAIN_TURBOTAX)}", DOMAIN_TURBOTAX)
    }

    @JvmStatic
    fun setCookie(cookie: String?, domain: String?) {
        val cookieManager = CookieManager.getInstance()
        // Cookie acceptance is switched on before each write.
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, cookie)
    }

    /**
     * Any domain other than the two constants gets "", so the cookie is written with no domain or
     * path attributes.
     */
    private fun getCookieDomainWithPath(cookieDomain: String?): String {
        return if (cookieDomain == DOMAIN_INTUIT) {
            "$COOKIE_VALUE_SEPARATOR$DOMAIN_KEY$DOMAIN_INTUIT$COOKIE_VALUE_SEPARATOR$PATH_PREFIX"
        } else if (cookieDomain == DOMAIN_TURBOTAX) {
            "$COOKIE_VALUE_SEPARATOR$DOMAIN_KEY$DOMAIN_TURBOTAX$COOKIE_VALUE_SEPARATOR$PATH_PREFIX"
        } else {
            ""
        }
    }
}
