/*
 * Writes a list of cookie strings for a URL, so that a platform-specific store can be plugged in.
 */
package com.intuit.identity.util.cookie

interface CookieManager {
    fun setCookies(url: String, cookies: List<String>)
}
