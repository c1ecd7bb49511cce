/*
 * Reports the toolbar's redesigned-navigation switch, on only when both the feature flag and the
 * A/B test agree.
 */
package com.intuit.turbotaxuniversal.tax

import com.intuit.turbotax.mobile.toolbar.ToolbarConfigurationInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface

import javax.inject.Inject

class ToolbarConfigurationImpl @Inject constructor(
    private val featureFlagConfigInterface: FeatureFlagConfigInterface,
    private val abTestInterface: ABTestInterface,
) : ToolbarConfigurationInterface {

    override val isRedesignedNavEnabled: Boolean get() {
        // Elvis binds tighter than &&, so a null test result counts as false, and the test is
        // never queried while the flag is off.
        return featureFlagConfigInterface.isRedesignedNavOverflowEnabled && abTestInterface.redesignedNavOverflowTest(TAG()) ?: false
    }

}
