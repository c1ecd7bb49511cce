package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotax.platform.config.remote.model.MinAppVersionSupport
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration
import com.intuit.turbotax.platform.config.remote.model.TtuDisableAutoPredictionConfiguration
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Support settings from remote config, each paired with an override slot in the override store.
 */
class SupportConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface,
): SupportConfigInterface {

    /**
     * These getters delegate to the remote getter and do not read the override slots here; any
     * precedence between remote and override is decided by the remote getter.
     */
    override fun getMinimumSupportedAppVersion(): String {
        return remote.getMinimumSupportedAppVersion()
    }

    override fun getMinAppVersionSupport(): MinAppVersionSupport {
        return remote.getMinAppVersionSupport()
    }

    override fun getLiveHelpPlatformSpecificConfigurationSet(): LiveHelpPlatformSpecificConfigurationSet {
        return remote.getLiveHelpPlatformSpecificConfigurationSet()
    }

    override fun getTtuUnsupportedOSConfiguration(): TTUUnsupportedOSConfiguration {
        return remote.getTtuUnsupportedOSConfiguration()
    }

    override fun getTtuDisableAutopredictionConfiguration(): TtuDisableAutoPredictionConfiguration {
        return remote.getTtuDisableAutopredictionConfiguration()
    }

    /**
     * Null clears this override.
     */
    override fun setOverrideMinimumSupportedAppVersion(overrideMinimumSupportedAppVersion: String?) {
        override.overrideMinimumSupportedAppVersion = overrideMinimumSupportedAppVersion
    }

    override fun getOverrideMinimumSupportedAppVersion(): String? {
        return override.overrideMinimumSupportedAppVersion
    }

    /**
     * Stored under the property overrideMinAppSupportVersion, whose name differs in word order
     * from this method.
     */
    override fun setOverrideMinAppVersionSupport(overrideMinAppVersionSupport: MinAppVersionSupport?) {
        override.overrideMinAppSupportVersion = overrideMinAppVersionSupport
    }

    override fun getOverrideMinAppVersionSupport(): MinAppVersionSupport? {
        return override.overrideMinAppSupportVersion
    }

    /**
     * Null clears this override.
     */
    override fun setOverrideLiveHelpPlatformSpecificConfigurationSet(overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?) {
        override.overrideLiveHelpPlatformSpecificConfigurationSet = overrideLiveHelpPlatformSpecificConfigurationSet
    }

    override fun getOverrideLiveHelpPlatformSpecificConfigurationSet(): LiveHelpPlatformSpecificConfigurationSet? {
        return override.overrideLiveHelpPlatformSpecificConfigurationSet
    }

    /**
     * Null clears this override.
     */
    override fun setOverrideTtuUnsupportedOSConfiguration(overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?) {
        override.overrideTtuUnsupportedOSConfiguration = overrideTtuUnsupportedOSConfiguration
    }

    override fun getOverrideTtuUnsupportedOSConfiguration(): TTUUnsupportedOSConfiguration? {
        return override.overrideTtuUnsupportedOSConfiguration
    }

    /**
     * Null clears this override.
     */
    override fun setOverrideTtuDisableAutopredictionConfiguration(overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?) {
        override.overrideTtuDisableAutopredictionConfiguration = overrideTtuDisableAutopredictionConfiguration
    }

    override fun getOverrideTtuDisableAutopredictionConfiguration(): TtuDisableAutoPredictionConfiguration? {
        return override.overrideTtuDisableAutopredictionConfiguration
    }
}
