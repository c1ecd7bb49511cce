/*
 * Exposes the IUS scheme, host and web-server URL as three separate read-only strings.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface IusConfigInterface {
    val scheme: String
    val host: String
    val webServerUrl: String
}
