/*
 * Turns URL text into a Url without tying callers to a platform.
 */
package com.intuit.identity.util.url

interface UrlParser {
    fun parse(url: String): Url
}
