/*
 * Gathers support settings: minimum app version rules, per-platform live-help configuration,
 * unsupported-OS and auto-prediction settings, and a minimum supported version string. Each value
 * pairs with a nullable, assignable override of the same type.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotax.platform.config.remote.model.MinAppVersionSupport
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration
import com.intuit.turbotax.platform.config.remote.model.TtuDisableAutoPredictionConfiguration

interface SupportConfigInterface {
    /**
     * This value and the live-help set are always present, while the unsupported-OS and
     * auto-prediction values below may be null, so callers must handle absence for those two.
     */
    val minAppVersionSupport: MinAppVersionSupport
    var overrideMinAppVersionSupport: MinAppVersionSupport?
    val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet
    var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?
    val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
    var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
    val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
    var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
    val minimumSupportedAppVersion: String
    var overrideMinimumSupportedAppVersion: String?
}
