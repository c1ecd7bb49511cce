/*
 * Platform-neutral view of a URL that exposes its scheme and host and can be rebuilt.
 */
package com.intuit.identity.util.url

interface Url {
    val scheme: String?
    val host: String?

    fun buildUpon(): UrlBuilder
}
