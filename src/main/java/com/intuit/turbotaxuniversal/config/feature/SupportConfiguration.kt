/*
 * Presents app support settings through SupportConfigInterface: the minimum supported app version
 * and the configuration objects for live help, unsupported OS, disabling auto-prediction and OCR.
 * Each read-only getter returns the remote getter's current object on every access. The five
 * override-prefixed var properties are delegated through property references, so their reads and
 * writes go straight to the override object's matching properties. Nothing is cached here.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.appshell.utils.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotaxuniversal.appshell.utils.TTUUnsupportedOSConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtoOcrConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtuDisableAutoPredictionConfiguration
import com.intuit.turbotaxuniversal.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class SupportConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : SupportConfigInterface {
    /**
     * Returned as a raw String, with no parsing or validation done here.
     */
    override val minimumSupportedAppVersion: String get() = remote.minimumSupportedAppVersion
    override val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet get() = remote.liveHelpPlatformSpecificConfigurationSet
    override val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration get() = remote.ttuUnsupportedOSConfiguration
    override val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration get() = remote.ttuDisableAutopredictionConfiguration
    override val ttoOcrConfiguration: TtoOcrConfiguration get() = remote.ttoOcrConfiguration

    /**
     * Setting this writes the override object's property; whether the remote getter then returns
     * the overridden value is decided outside this class.
     */
    override var overrideMinimumSupportedAppVersion by override::overrideMinimumSupportedAppVersion
    override var overrideLiveHelpPlatformSpecificConfigurationSet by override::overrideLiveHelpPlatformSpecificConfigurationSet
    override var overrideTtuUnsupportedOSConfiguration by override::overrideTtuUnsupportedOSConfiguration
    override var overrideTtuDisableAutopredictionConfiguration by override::overrideTtuDisableAutopredictionConfiguration
    override var overrideTtoOcrConfiguration by override::overrideTtoOcrConfiguration
}
