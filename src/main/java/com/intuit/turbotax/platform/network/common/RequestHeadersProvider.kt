/*
 * Supplies request headers as a name-to-value map, which may be null.
 */
package com.intuit.turbotax.platform.network.common

interface RequestHeadersProvider {
    val headers: Map<String, String>?
}
