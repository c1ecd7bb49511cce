/*
 * Reads the native refund monitor flag from the injected feature-flag configuration each time it
 * is called.
 */
package com.intuit.turbotaxuniversal.refundMonitor

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface

import javax.inject.Inject

class RefundMonitorController @Inject constructor(private val featureFlagConfiguration: FeatureFlagConfigInterface) {

    fun isEnabled(): Boolean {
        return featureFlagConfiguration.isNativeRefundMonitorEnabled
    }

}
