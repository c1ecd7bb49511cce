/*
 * Declares the suspend calls that turn a target URL and optional account into a hydration URL or
 * cookies.
 */
package com.intuit.identity.feature.hydration.http

internal interface HydrationService {

    suspend fun createHydrationUrl(targetUrl: String, accountId: String? = null): String

    suspend fun createHydrationCookies(targetUrl: String, accountId: String? = null, ivid: String?): List<String>
}
