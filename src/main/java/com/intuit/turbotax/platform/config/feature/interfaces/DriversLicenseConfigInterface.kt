/*
 * Declares the feature's switches and scan timeout. isEnabled is settable, and isFlowEnabled,
 * isExtendedFlowEnabled, isImageCaptureEnabled and scanTimeout each have a nullable, settable
 * override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface DriversLicenseConfigInterface {
    var isEnabled: Boolean
    val isFlowEnabled: Boolean
    val isImageCaptureEnabled: Boolean
    val isExtendedFlowEnabled: Boolean
    val scanTimeout: Int

    var overrideIsFlowEnabled: Boolean?
    var overrideIsExtendedFlowEnabled: Boolean?
    var overrideIsImageCaptureEnabled: Boolean?
    var overrideScanTimeout: Int?
}
