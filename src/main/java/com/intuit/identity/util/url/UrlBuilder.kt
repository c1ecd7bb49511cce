/*
 * Chained builder that adds query parameters and then produces a Url.
 */
package com.intuit.identity.util.url

interface UrlBuilder {
    fun appendQueryParameter(name: String, value: String): UrlBuilder
    fun build(): Url
}
