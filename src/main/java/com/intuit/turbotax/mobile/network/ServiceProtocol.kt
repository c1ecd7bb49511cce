/*
 * Gives each protocol constant its scheme text, currently only https.
 */
package com.intuit.turbotax.mobile.network

enum class ServiceProtocol(val value: String) {
    HTTPS("https")
}
