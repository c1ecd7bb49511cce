package com.intuit.turbotax.mobile.network

data class ServiceEndpoint constructor(val baseUrl: String) {
    constructor(
        protocol: ServiceProtocol,
        region: ServiceRegion,
        hostname: String,
    ) : this("${protocol.value}://${region.value}.$hostname/")

    constructor(
        protocol: ServiceProtocol,
        region: String,
        hostname: String,
    ) : this("${protocol.value}://${region}.$hostname/")

    constructor(
        protocol: String,
        hostname: String,
    ) : this("$protocol://$hostname/")
}
