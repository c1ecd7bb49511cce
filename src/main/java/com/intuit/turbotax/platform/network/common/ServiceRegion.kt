/*
 * Holds region identifiers that ServiceEndpoint puts before the hostname as a subdomain.
 */
package com.intuit.turbotax.platform.network.common

enum class ServiceRegion(val value: String) {
    WEST("us-west-2"),
    EAST("us-east-2")
}
