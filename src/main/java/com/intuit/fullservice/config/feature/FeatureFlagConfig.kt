/*
 * Gathers feature flags from two sources. The remote flags are copied once when the object is
 * built, while the checklist and document upload flags are read from ixp on every access, so only
 * those two reflect later changes.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.config.IxpConfigurationInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface

class FeatureFlagConfig(
    val remote: ConfigurationInterface,
    val ixp: IxpConfigurationInterface
) : FeatureFlagConfigInterface {
    override val isTimeZoneBasedSRSRoutingEnabled =
        remote.featureFlag.isTimeZoneBasedSRSRoutingEnabled

    override val isMyTTEasyExtensionActive =
        remote.featureFlag.isMyTTEasyExtensionActive

    override val isSmartLookEnabled = remote.featureFlag.isSmartLookEnabled

    /**
     * Hard-coded on, with no source able to turn it off.
     */
    override val isEntitlementSDKEnabled = true

    override val shouldShowNativeChecklist: Boolean
        get() = ixp.isNativeChecklistEnabled

    override val shouldShowDocUpload: Boolean
        get() = ixp.isDocUploadEnabled
}
