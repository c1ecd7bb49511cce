/*
 * Updates prices through the pricing manager at startup when the commerce API pricing feature flag
 * is on, and otherwise only writes a debug log entry.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface

class TaskCommerceApiPricing constructor(
    private val pricingManager: PricingManagerInterface,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val loggingDelegate: ILoggingDelegate
) : BootstrapTask {
    companion object {
        const val IDENTIFIER = "CommerceApiPricing"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun maxRetryCount(): Int {
        // Sets the retry limit to two, unlike the remote configuration task, which allows none.
        return 2
    }

    override suspend fun run(): Boolean {
        if (featureFlagConfiguration.isCommerceApiPricingEnabled) {
            pricingManager.updatePrices()
        } else {
            loggingDelegate.log(
                LogLevelType.debug,
                "Commerce api pricing is disabled",
                emptyMap()
            )
        }
        // Success is reported whether the flag is on or off; an exception thrown by updatePrices
        // propagates out of run().
        return true
    }
}
