/*
 * Gathers the logging settings: the app log level, the OIL endpoint and batching limits, and two
 * logger on/off flags, each read from remote config on every access. Each OIL and log-level
 * setting also has a nullable override that reads and writes the shared override store. The app
 * fabric flag instead uses a non-null read-only property plus a separate setter function. The
 * plain getters return the remote values without consulting these overrides.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.LoggingConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class LoggingConfiguration (
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        val override: RemoteConfigOverrideInterface
): LoggingConfigInterface{


    override val appLogLevel: String
        get() {
            return remote.appLogLevel
        }

    override val isOneIntuitLoggerEnabled: Boolean
        get() {
            return remote.isOneIntuitLoggerEnabled
        }

    override val oilBasePath: String
        get() {
            return remote.oilBasePath
        }

    override val oilHost: String
        get() {
            return remote.oilHost
        }

    override val oilPort: Int
        get() {
            return remote.oilPort
        }

    override val oilDispatchInterval: Int
        get() {
            return remote.oilDispatchInterval
        }

    override val oilMaxRetries: Int
        get() {
            return remote.oilMaxRetries
        }

    override val oilMaxByteQuota: Int
        get() {
            return remote.oilMaxByteQuota
        }

    override val oilMaxQueueSize: Int
        get() {
            return remote.oilMaxQueueSize
        }

    override val isAppFabricLoggerEnabled: Boolean
        get() {
            return remote.isAppFabricLoggerEnabled
        }

    /**
     * Passes the component name unchanged to remote and returns its answer. No default or fallback
     * to appLogLevel is applied here.
     */
    override fun getComponentLogLevel(component: String): String {
        return remote.getComponentLogLevel(component)
    }

    /**
     * Every override setter writes through to the override store given to the constructor, so the
     * change is visible to any other object sharing that store. Null is a valid value to store.
     */
    override var overrideAppLogLevel: String?
        get() {
            return override.overrideAppLogLevel
        }
        set(value) {
            override.overrideAppLogLevel = value
        }


    override var overrideIsOneIntuitLoggerEnabled: Boolean?
        get() {
            return override.overrideIsOneIntuitLoggerEnabled
        }
        set(value) {
            override.overrideIsOneIntuitLoggerEnabled = value
        }


    override var overrideOilBasePath: String?
        get() {
            return override.overrideOilBasePath
        }
        set(value) {
            override.overrideOilBasePath = value
        }


    override var overrideOilHost: String?
        get() {
            return override.overrideOilHost
        }
        set(value) {
            override.overrideOilHost = value
        }


    override var overrideOilPort: Int?
        get() {
            return override.overrideOilPort
        }
        set(value) {
            override.overrideOilPort = value
        }


    override var overrideOilDispatchInterval: Int?
        get() {
            return override.overrideOilDispatchInterval
        }
        set(value) {
            override.overrideOilDispatchInterval = value
        }


    override var overrideOilMaxRetries: Int?
        get() {
            return override.overrideOilMaxRetries
        }
        set(value) {
            override.overrideOilMaxRetries = value
        }


    override var overrideOilMaxByteQuota: Int?
        get() {
            return override.overrideOilMaxByteQuota
        }
        set(value) {
            override.overrideOilMaxByteQuota = value
        }



    /**
     * Unlike the other overrides, this one is non-null and has no property setter. Within this
     * class it is changed through setOverrideIsAppFabricLoggerEnabled below.
     */
    override val overrideIsAppFabricLoggerEnabled: Boolean
        get() {
            return override.overrideIsAppFabricLoggerEnabled
        }

    /**
     * Writes the flag straight to the override store. It cannot clear the override, because the
     * parameter is non-null.
     */
    fun setOverrideIsAppFabricLoggerEnabled(value: Boolean) {
        override.overrideIsAppFabricLoggerEnabled = value
    }

    override var overrideOilMaxQueueSize: Int?
        get() {
            return override.overrideOilMaxQueueSize
        }
        set(value) {
            override.overrideOilMaxQueueSize = value
        }


}
