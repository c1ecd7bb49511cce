/*
 * Exposes app support settings read from remote config, covering the minimum app version, live
 * help configuration, unsupported OS settings and autoprediction settings, and pairs each of them
 * with a matching override property. The remote getters return remote values directly and never
 * consult the override store. Each override property reads and writes one field of that store,
 * with no merging or validation. The two nullable remote getters hand null to the caller when
 * remote config has no value.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotax.platform.config.remote.model.MinAppVersionSupport
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration
import com.intuit.turbotax.platform.config.remote.model.TtuDisableAutoPredictionConfiguration
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class SupportConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface,
): SupportConfigInterface {

    /**
     * Returned as a plain string; this class does no version parsing or comparison.
     */
    override val minimumSupportedAppVersion: String
        get() {
            return remote.minimumSupportedAppVersion
        }

    override val minAppVersionSupport: MinAppVersionSupport
        get() {
            return remote.minAppVersionSupport
        }

    override val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet
        get() {
            return remote.liveHelpPlatformSpecificConfigurationSet
        }

    /**
     * May be null and is passed through without a default, unlike TaxHomeConfiguration.version,
     * which falls back to V1.
     */
    override val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
        get() {
            return remote.ttuUnsupportedOSConfiguration
        }

    override val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
        get() {
            return remote.ttuDisableAutopredictionConfiguration
        }


    /**
     * Setting null is forwarded to the store as-is, so whether null clears an override depends on
     * the store.
     */
    override var overrideMinimumSupportedAppVersion: String?
        get() {
            return override.overrideMinimumSupportedAppVersion
        }
        set(overrideMinimumSupportedAppVersion) {
            override.overrideMinimumSupportedAppVersion = overrideMinimumSupportedAppVersion
        }


    /**
     * Backed by the store's overrideMinAppSupportVersion field, whose word order differs from this
     * property's name.
     */
    override var overrideMinAppVersionSupport: MinAppVersionSupport?
        get() {
            return override.overrideMinAppSupportVersion
        }
        set(overrideMinAppVersionSupport) {
            override.overrideMinAppSupportVersion = overrideMinAppVersionSupport
        }


    override var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?
        get() {
            return override.overrideLiveHelpPlatformSpecificConfigurationSet
        }
        set(overrideLiveHelpPlatformSpecificConfigurationSet) {
            override.overrideLiveHelpPlatformSpecificConfigurationSet = overrideLiveHelpPlatformSpecificConfigurationSet
        }


    override var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
        get() {
            return override.overrideTtuUnsupportedOSConfiguration
        }
        set(overrideTtuUnsupportedOSConfiguration) {
            override.overrideTtuUnsupportedOSConfiguration = overrideTtuUnsupportedOSConfiguration
        }


    /**
     * Like the others, this writes the whole object; there is no per-field update of the kind
     * TaxHomeConfiguration performs.
     */
    override var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
        get() {
            return override.overrideTtuDisableAutopredictionConfiguration
        }
        set(overrideTtuDisableAutopredictionConfiguration) {
            override.overrideTtuDisableAutopredictionConfiguration = overrideTtuDisableAutopredictionConfiguration
        }
}
