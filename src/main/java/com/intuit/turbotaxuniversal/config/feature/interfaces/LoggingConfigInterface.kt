/*
 * Declares log level and logger transport settings, each with a nullable override.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface LoggingConfigInterface {
    /**
     * Looks up a level by component name and returns it as a String. The signature gives no
     * nullable fallback.
     */
    fun getComponentLogLevel(component: String): String
    /**
     * appLogLevel, oilHost and oilBasePath are themselves nullable, so both the value and its
     * override may be absent.
     */
    val appLogLevel: String?
    var overrideAppLogLevel: String?

    val oilHost: String?
    var overrideOilHost: String?

    val oilPort: Int
    var overrideOilPort: Int?

    val oilBasePath: String?
    var overrideOilBasePath: String?
    val oilDispatchInterval: Int
    var overrideOilDispatchInterval: Int?

    val oilMaxRetries: Int
    var overrideOilMaxRetries: Int?

    val oilMaxQueueSize: Int
    var overrideOilMaxQueueSize: Int?

    val oilMaxByteQuota: Int
    var overrideOilMaxByteQuota: Int?

    val isOneIntuitLoggerEnabled: Boolean
    var overrideIsOneIntuitLoggerEnabled: Boolean?
}
