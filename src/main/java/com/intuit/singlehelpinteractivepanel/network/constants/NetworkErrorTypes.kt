/*
 * Categories attached to logged network errors; each rawValue repeats its constant's name.
 */
package com.intuit.singlehelpinteractivepanel.network.constants

enum class NetworkErrorTypes(val rawValue: String) {
    SANDBOX_NULL("SANDBOX_NULL"),
    NO_NETWORK("NO_NETWORK"),
    AUTH_ERROR("AUTH_ERROR"),
    SERVICE_ERROR("SERVICE_ERROR"),

    NETWORK_ERROR("NETWORK_ERROR"),
    CLIENT_ERROR("CLIENT_ERROR");
}
