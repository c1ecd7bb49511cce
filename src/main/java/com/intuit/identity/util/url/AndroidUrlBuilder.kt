/*
 * Adapts Uri.Builder to UrlBuilder: parameters are added to the one builder in place, and build
 * wraps its Uri.
 */
package com.intuit.identity.util.url

import android.net.Uri

class AndroidUrlBuilder(private val uriBuilder: Uri.Builder): UrlBuilder {
    /**
     * Returns this same builder so calls can be chained.
     */
    override fun appendQueryParameter(name: String, value: String): AndroidUrlBuilder {
        uriBuilder.appendQueryParameter(name, value)
        return this
    }

    override fun build(): AndroidUrl {
        return AndroidUrl(uriBuilder.build())
    }
}
