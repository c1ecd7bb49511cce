/*
 * Holds the resolved client settings, currently only the metrics configuration, and nests the raw
 * shape: a base config map plus optional overrides grouped by device id, package name or offering
 * id.
 */
package com.intuit.spc.authorization.handshake.internal.configuration

import com.intuit.spc.authorization.handshake.internal.authmetrics.AuthMetricsConfiguration

import java.util.HashMap

internal data class ResolvedAuthClientConfiguration(
    val authMetrics: AuthMetricsConfiguration
) {
    data class AuthClientConfig(
        val config: HashMap<String, Any>?,
        val overrides: ConfigOverrides?
    )
    /**
     * Each override group maps a string key to its own nullable config map, and any group may be
     * null.
     */
    data class ConfigOverrides(
        val deviceId: HashMap<String, AuthClientConfigInternal>?,
        val packageName: HashMap<String, AuthClientConfigInternal>?,
        val offeringId: HashMap<String, AuthClientConfigInternal>?
    )
    data class AuthClientConfigInternal(
        val config: HashMap<String, Any>?
    )
}
