/*
 * Contract for storing a cookie for a domain and for clearing cookies.
 */
package com.intuit.turbotaxuniversal.appshell.utils

interface CookieRepositoryInterface {
    fun setCookie(cookie: String, domain: String)
    fun clear()
}
