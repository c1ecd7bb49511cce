/*
 * Declares scan settings for the driver's license flow, with nullable overrides for four of them.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface DriversLicenseConfigInterface {
    /**
     * Declared var, and unlike the other flags it has no paired override.
     */
    var isEnabled: Boolean
    val scanTimeout: Int
    val isFlowEnabled: Boolean
    val isExtendedFlowEnabled: Boolean
    val isImageCaptureEnabled: Boolean
    var overrideScanTimeout: Int?
    var overrideIsFlowEnabled: Boolean?
    var overrideIsExtendedFlowEnabled: Boolean?
    var overrideIsImageCaptureEnabled:Boolean?
}
