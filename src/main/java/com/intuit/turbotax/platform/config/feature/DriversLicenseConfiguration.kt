/*
 * Presents the driver's license scanning settings from three sources. Remote supplies live values
 * for the flow flags and the scan timeout, a read-write override store holds an override for each
 * of those four settings, and a local on/off switch is kept in this object. The plain getters
 * return the remote values directly and do not consult the overrides, which are reachable only
 * through the override* properties.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class DriversLicenseConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        private val overrides: RemoteConfigOverrideInterface

) : DriversLicenseConfigInterface {

    /**
     * Lives only in this instance and starts as true. It is not written to remote or to the
     * override store, so a new instance resets it.
     */
    private var enabled: Boolean = true

    override var isEnabled: Boolean
        get() {
            return enabled
        }
        set(isEnabled) {
            enabled = isEnabled
        }

    // Allow caller to turn off drivers license flow.

    override val isExtendedFlowEnabled: Boolean
        get() {
            return remote.isDriversLicenseExtendedFlowEnabled
        }

    override val isFlowEnabled: Boolean
        get() {
            return remote.isDriversLicenseFlowEnabled
        }

    override val isImageCaptureEnabled: Boolean
        get() {
            return remote.isDriversLicenseFlowUsingImageCaptureEnabled
        }

    override val scanTimeout: Int
        get() {
            return remote.stateIdScanTimeout
        }



    /**
     * Each override setter writes straight through to the shared override store, so any other
     * holder of that store sees the change. Passing null is allowed.
     */
    override var overrideIsExtendedFlowEnabled: Boolean?
        get() {
            return overrides.overrideIsDriversLicenseExtendedFlowEnabled
        }
        set(value) {
            overrides.overrideIsDriversLicenseExtendedFlowEnabled = value
        }


    override var overrideIsFlowEnabled: Boolean?
        get() {
            return overrides.overrideIsDriversLicenseFlowEnabled
        }
        set(value) {
            overrides.overrideIsDriversLicenseFlowEnabled = value
        }


    override var overrideIsImageCaptureEnabled: Boolean?
        get() {
            return overrides.overrideIsDriversLicenseFlowUsingImageCaptureEnabled
        }
        set(value) {
            overrides.overrideIsDriversLicenseFlowUsingImageCaptureEnabled = value
        }


    override var overrideScanTimeout: Int?
        get() {
            return overrides.overrideStateIdScanTimeout
        }
        set(value) {
            overrides.overrideStateIdScanTimeout = value
        }


}
