/*
 * Wraps an Android Uri as a Url, passing scheme, host and text form straight through to it.
 */
package com.intuit.identity.util.url

import android.net.Uri

class AndroidUrl(private val uri: Uri): Url {
    override val scheme: String?
        get() = uri.scheme
    override val host: String?
        get() = uri.host

    /**
     * The builder starts from this URI's parts, so appended parameters yield a new URL.
     */
    override fun buildUpon(): AndroidUrlBuilder {
        return AndroidUrlBuilder(uri.buildUpon())
    }

    override fun toString(): String {
        return uri.toString()
    }
}
