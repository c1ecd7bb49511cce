/*
 * Declares the host, scheme and web server address for one service.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface IusConfigInterface {
    val host: String
    val webServerUrl: String
    val scheme: String
}
