/*
 * Holds the URL scheme text that ServiceEndpoint places before "://".
 */
package com.intuit.turbotax.platform.network.common

enum class ServiceProtocol(val value: String) {
    HTTPS("https")
}
