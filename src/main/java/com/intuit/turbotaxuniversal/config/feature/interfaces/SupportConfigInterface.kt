/*
 * Declares support settings as pairs: a non-null read-only value, and a nullable writable override
 * of the same type. The settings cover live help, autoprediction, OCR, the minimum app version and
 * unsupported OS versions. The contract does not say how an implementation combines each pair.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

import com.intuit.turbotaxuniversal.appshell.utils.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotaxuniversal.appshell.utils.TTUUnsupportedOSConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtoOcrConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtuDisableAutoPredictionConfiguration

/**
 * Interface specifying contract to get/set support configuration values.
 */
interface SupportConfigInterface {
    /**
     * The override below has this same whole-object type, so an override replaces the entire set
     * rather than single fields.
     */
    val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet
    var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?

    val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration
    var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?

    val ttoOcrConfiguration: TtoOcrConfiguration
    var overrideTtoOcrConfiguration: TtoOcrConfiguration?

    // minimum supported app version.
    val minimumSupportedAppVersion: String
    /**
     * Kept as a String rather than a number, so comparing it with the running version is left to
     * the caller.
     */
    var overrideMinimumSupportedAppVersion: String?

    // unsupported android os versions.
    val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration
    var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
}
