/*
 * Groups logging settings: a per-component level lookup, an app-wide level, and the oil host,
 * port, path, queue, byte-quota, retry and dispatch limits, most paired with a nullable,
 * assignable override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface LoggingConfigInterface {

    /**
     * Its return type is non-null, so an implementer must give back a level string for any
     * component name passed in.
     */
    fun getComponentLogLevel(component: String): String

    val appLogLevel: String
    var overrideAppLogLevel: String?
    val oilHost: String
    var overrideOilHost: String?
    val oilPort: Int
    var overrideOilPort: Int?

    val oilBasePath: String
    var overrideOilBasePath: String?
    val oilMaxQueueSize: Int
    var overrideOilMaxQueueSize: Int?

    val oilMaxByteQuota: Int
    var overrideOilMaxByteQuota: Int?

    val oilMaxRetries: Int
    var overrideOilMaxRetries: Int?

    val oilDispatchInterval: Int
    var overrideOilDispatchInterval: Int?

    val isAppFabricLoggerEnabled: Boolean
    /**
     * Unlike the other overrides here, this one is a non-null val, so it always holds true or
     * false and cannot be assigned through this interface.
     */
    val overrideIsAppFabricLoggerEnabled: Boolean

    val isOneIntuitLoggerEnabled: Boolean
    var overrideIsOneIntuitLoggerEnabled: Boolean?
}
