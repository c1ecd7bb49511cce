package com.intuit.identity

/**
 * An object payload that contains context information for [IntuitIdentity.signInViaWeb]
 *
 * @param url [String] Value representation of the URL.
 * @param redirectUrlScheme [String] The redirectURL Scheme for the application.
 */
data class WebSignInRequest(val url: String, val redirectUrlScheme: String)
