package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.LoggingConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Getters return the remote logging values as they are, and override get/set pairs go straight to
 * the override store. Nothing here merges the two.
 */
class LoggingConfiguration (
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        val override: RemoteConfigOverrideInterface
): LoggingConfigInterface{


    /**
     * Returned as a raw String; it is not checked against known log levels here.
     */
    override fun getAppLogLevel(): String {
        return remote.appLogLevel
    }

    override fun isOneIntuitLoggerEnabled(): Boolean {
        return remote.isOneIntuitLoggerEnabled
    }

    /**
     * Nullable, so callers must handle a missing base path or host.
     */
    override fun getOilBasePath(): String? {
        return remote.oilBasePath
    }

    override fun getOilHost(): String? {
        return remote.oilHost
    }

    /**
     * The port, dispatch interval, retry, byte quota and queue size values are passed through
     * without range checks.
     */
    override fun getOilPort(): Int {
        return remote.oilPort
    }

    override fun getOilDispatchInterval(): Int {
        return remote.oilDispatchInterval
    }

    override fun getOilMaxRetries(): Int {
        return remote.oilMaxRetries
    }

    override fun getOilMaxByteQuota(): Int {
        return remote.oilMaxByteQuota
    }

    override fun getOilMaxQueueSize(): Int {
        return remote.oilMaxQueueSize
    }

    override fun isAppFabricLoggerEnabled(): Boolean {
        return remote.isAppFabricLoggerEnabled()
    }

    /**
     * Looks up the level for one named component. It returns null when remote has no entry for it.
     */
    override fun getComponentLogLevel(component: String): String? {
        return remote.getComponentLogLevel(component)
    }

    /**
     * In the nullable override pairs below, null means no override, and passing null clears it.
     */
    override fun getOverrideAppLogLevel(): String? {
        return override.getOverrideAppLogLevel()
    }

    override fun setOverrideAppLogLevel(value: String?) {
        override.setOverrideAppLogLevel(value)
    }

    override fun getOverrideIsOneIntuitLoggerEnabled(): Boolean? {
        return override.getOverrideIsOneIntuitLoggerEnabled()
    }

    override fun setOverrideIsOneIntuitLoggerEnabled(value: Boolean?) {
        override.setOverrideIsOneIntuitLoggerEnabled(value)
    }

    override fun getOverrideOilBasePath(): String? {
        return override.getOverrideOilBasePath()
    }

    override fun setOverrideOilBasePath(value: String?) {
        override.setOverrideOilBasePath(value)
    }

    override fun getOverrideOilHost(): String? {
        return override.getOverrideOilHost()
    }

    override fun setOverrideOilHost(value: String?) {
        override.setOverrideOilHost(value)
    }

    override fun getOverrideOilPort(): Int? {
        return override.getOverrideOilPort()
    }

    override fun setOverrideOilPort(value: Int?) {
        override.setOverrideOilPort(value)
    }

    override fun getOverrideOilDispatchInterval(): Int? {
        return override.getOverrideOilDispatchInterval()
    }

    override fun setOverrideOilDispatchInterval(value: Int?) {
        override.setOverrideOilDispatchInterval(value)
    }

    override fun getOverrideOilMaxRetries(): Int? {
        return override.getOverrideOilMaxRetries()
    }

    override fun setOverrideOilMaxRetries(value: Int?) {
        override.setOverrideOilMaxRetries(value)
    }

    override fun getOverrideOilMaxByteQuota(): Int? {
        return override.getOverrideOilMaxByteQuota()
    }

    override fun setOverrideOilMaxByteQuota(value: Int?) {
        override.setOverrideOilMaxByteQuota(value)
    }


    /**
     * Unlike the other overrides, this one is a non-null Boolean, so it cannot be cleared by
     * passing null.
     */
    override fun getOverrideIsAppFabricLoggerEnabled(): Boolean {
        return override.getOverrideIsAppFabricLoggerEnabled()
    }

    /**
     * Not declared in LoggingConfigInterface, so it can only be called on the concrete class.
     */
    fun setOverrideIsAppFabricLoggerEnabled(value: Boolean) {
        override.setOverrideIsAppFabricLoggerEnabled(value)
    }

    override fun getOverrideOilMaxQueueSize(): Int? {
        return override.getOverrideOilMaxQueueSize()
    }

    override fun setOverrideOilMaxQueueSize(value: Int?) {
        override.setOverrideOilMaxQueueSize(value)
    }

}
