package com.intuit.identity.util.url

import android.net.Uri

/**
 * Parses URLs with Android's [Uri].
 */
object AndroidUrlParser : UrlParser {
    override fun parse(url: String): AndroidUrl = AndroidUrl(Uri.parse(url))
}
