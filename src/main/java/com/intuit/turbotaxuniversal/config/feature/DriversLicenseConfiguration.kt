/*
 * Holds the driver's-license flags: the extended flow, main flow and image-capture flags and the
 * state ID scan timeout come from the remote source. Each of these has a nullable override that
 * passes straight through to the override store. isEnabled differs from the rest because it is a
 * plain flag stored in this instance.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class DriversLicenseConfiguration(val remote: RemoteConfigGetterInterface, val static: StaticConfigInterface, val overrides: RemoteConfigOverrideInterface) : DriversLicenseConfigInterface {
    /**
     * Starts as true and is not tied to any config source. A change made here is lost when a new
     * instance is built and is not seen by other instances.
     */
    override var isEnabled: Boolean = true

    override val isExtendedFlowEnabled: Boolean
        get() = remote.isDriversLicenseExtendedFlowEnabled

    override val isFlowEnabled: Boolean
        get() = remote.isDriversLicenseFlowEnabled

    override val isImageCaptureEnabled: Boolean
        get() = remote.isDriversLicenseFlowUsingImageCaptureEnabled

    override val scanTimeout: Int
        get() = remote.stateIdScanTimeout

    /**
     * Setting this override does not change isExtendedFlowEnabled, because the base getter above
     * still returns the remote value.
     */
    override var overrideIsExtendedFlowEnabled: Boolean?
        get() = overrides.overrideIsDriversLicenseExtendedFlowEnabled
        set(value) {
            overrides.overrideIsDriversLicenseExtendedFlowEnabled = value
        }

    override var overrideIsFlowEnabled: Boolean?
        get() = overrides.overrideIsDriversLicenseFlowEnabled
        set(value) {
            overrides.overrideIsDriversLicenseFlowEnabled = value
        }

    override var overrideIsImageCaptureEnabled: Boolean?
        get() = overrides.overrideIsDriversLicenseFlowUsingImageCaptureEnabled
        set(value) {
            overrides.overrideIsDriversLicenseFlowUsingImageCaptureEnabled = value
        }

    override var overrideScanTimeout: Int?
        get() = overrides.overrideStateIdScanTimeout
        set(value) {
            overrides.overrideStateIdScanTimeout = value
        }
}
