/*
 * Location stores URL parts as nullable strings and rebuilds a scheme-plus-host string from them.
 */
package com.intuit.fullservice.data.network.models

import java.net.URI
import java.net.URISyntaxException

data class Location(val protocol: String?, val hostname: String?,
                            val port: String?, val pathName: String?) {

    /**
     * Only protocol and hostname shape the result, so port and pathName never appear in it.
     */
    @Throws(Exception::class)
    fun getUrlWithoutPath(): String {
        try {
            // The five-argument URI constructor treats hostname as the authority, giving protocol,
            // "://", then hostname.
            return URI(protocol, hostname, null, null, null).toString()
        } catch (e: URISyntaxException) {
            // URISyntaxException is rethrown as a plain Exception naming both inputs.
            throw Exception("Failed to parse SRS response $protocol $hostname")
        }
    }
}
