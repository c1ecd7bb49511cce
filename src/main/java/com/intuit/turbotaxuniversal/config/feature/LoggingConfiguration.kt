/*
 * Adapts remote and override configuration to LoggingConfigInterface. The read-only getters fetch
 * the app log level, the logger toggle and the OIL transport settings from the remote getter on
 * each access. The override-prefixed var properties are delegated through property references, so
 * every read and write lands directly on the matching property of the override object. This class
 * keeps no state of its own.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.LoggingConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class LoggingConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : LoggingConfigInterface {
    override val appLogLevel get() = remote.appLogLevel
    override val isOneIntuitLoggerEnabled get() = remote.isOneIntuitLoggerEnabled
    /**
     * Passes the component name through unchanged; any lookup or fallback for an unknown component
     * happens inside the remote getter.
     */
    override fun getComponentLogLevel(component: String) = remote.getComponentLogLevel(component)

    override val oilBasePath get() = remote.oilBasePath
    override val oilHost get() = remote.oilHost
    override val oilPort get() = remote.oilPort
    override val oilDispatchInterval get() = remote.oilDispatchInterval
    override val oilMaxRetries get() = remote.oilMaxRetries
    override val oilMaxByteQuota get() = remote.oilMaxByteQuota
    override val oilMaxQueueSize get() = remote.oilMaxQueueSize

    /**
     * Assigning here sets the override object's property; whether appLogLevel then reflects it
     * depends on the remote getter.
     */
    override var overrideAppLogLevel by override::overrideAppLogLevel
    override var overrideIsOneIntuitLoggerEnabled by override::overrideIsOneIntuitLoggerEnabled

    override var overrideOilBasePath by override::overrideOilBasePath
    override var overrideOilHost by override::overrideOilHost
    override var overrideOilPort by override::overrideOilPort
    override var overrideOilDispatchInterval by override::overrideOilDispatchInterval
    override var overrideOilMaxRetries by override::overrideOilMaxRetries
    override var overrideOilMaxByteQuota by override::overrideOilMaxByteQuota
    override var overrideOilMaxQueueSize by override::overrideOilMaxQueueSize
}
