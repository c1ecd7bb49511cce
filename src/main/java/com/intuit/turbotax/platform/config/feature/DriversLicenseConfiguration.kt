package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Combines three sources: a local on/off switch, remote flow flags, and nullable overrides stored
 * through the override interface.
 */
class DriversLicenseConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        private val overrides: RemoteConfigOverrideInterface

) : DriversLicenseConfigInterface {

    /**
     * Starts enabled on each new instance. It is held only in memory, so a value set through
     * setEnabled lasts only for this object's lifetime.
     */
    private var enabled: Boolean = true

    /**
     * This local switch is separate from isFlowEnabled, and nothing here combines the two.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    // Allow caller to turn off drivers license flow.
    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    /**
     * Returns the remote values as they are; the overrides below are not applied in these getters.
     */
    override fun isExtendedFlowEnabled(): Boolean {
        return remote.isDriversLicenseExtendedFlowEnabled()
    }

    override fun isFlowEnabled(): Boolean {
        return remote.isDriversLicenseFlowEnabled()
    }

    override fun isImageCaptureEnabled(): Boolean {
        return remote.isDriversLicenseFlowUsingImageCaptureEnabled()
    }

    /**
     * The unit of the timeout is whatever the remote state ID scan timeout setting uses.
     */
    override fun getScanTimeout(): Int {
        return remote.getStateIdScanTimeout()
    }



    /**
     * Null means no override is stored.
     */
    override fun getOverrideIsExtendedFlowEnabled(): Boolean? {
        return overrides.getOverrideIsDriversLicenseExtendedFlowEnabled()
    }

    /**
     * Passing null hands null to the override store, which is how a stored override is cleared.
     */
    override fun setOverrideIsExtendedFlowEnabled(value: Boolean?) {
        overrides.setOverrideIsDriversLicenseExtendedFlowEnabled(value)
    }

    override fun getOverrideIsFlowEnabled(): Boolean? {
        return overrides.getOverrideIsDriversLicenseFlowEnabled()
    }

    override fun setOverrideIsFlowEnabled(value: Boolean?) {
        overrides.setOverrideIsDriversLicenseFlowEnabled(value)
    }

    override fun getOverrideIsImageCaptureEnabled(): Boolean? {
        return overrides.getOverrideIsDriversLicenseFlowUsingImageCaptureEnabled()
    }

    override fun setOverrideIsImageCaptureEnabled(value: Boolean?) {
        overrides.setOverrideIsDriversLicenseFlowUsingImageCaptureEnabled(value)
    }

    override fun getOverrideScanTimeout(): Int? {
        return overrides.getOverrideStateIdScanTimeout()
    }

    override fun setOverrideScanTimeout(value: Int?) {
        overrides.setOverrideStateIdScanTimeout(value)
    }

}
