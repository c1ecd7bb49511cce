/*
 * Builds a service base URL; each secondary constructor joins protocol, optional region and
 * hostname into the primary baseUrl, ending in a slash.
 */
package com.intuit.turbotax.platform.network.common

data class ServiceEndpoint(val baseUrl: String) {
    constructor(
        protocol: ServiceProtocol,
        region: ServiceRegion,
        hostname: String
    ) : this("${protocol.value}://${region.value}.$hostname/")

    constructor(
        protocol: ServiceProtocol,
        hostname: String
    ) : this("${protocol.value}://$hostname/")

    constructor(
        protocol: String,
        hostname: String
    ) : this("$protocol://$hostname/")
}
