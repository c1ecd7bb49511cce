/*
 * Lists network failure categories, and each one's rawValue repeats its constant name.
 */
package com.intuit.shfab.features.fab.network.constants

enum class NetworkErrorTypes(val rawValue: String) {
    SANDBOX_NULL("SANDBOX_NULL"),
    NO_NETWORK("NO_NETWORK"),
    AUTH_ERROR("AUTH_ERROR"),
    SERVICE_ERROR("SERVICE_ERROR"),
    NETWORK_ERROR("NETWORK_ERROR"),
    CLIENT_ERROR("CLIENT_ERROR")
}
