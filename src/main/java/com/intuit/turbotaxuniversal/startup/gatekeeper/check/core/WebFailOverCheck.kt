/*
 * Core gate check that copies the isWebFailoverEnabled feature flag into a WebFailover request and
 * has no developer override.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check.core

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest

/**
 * Determines whether the app should be failover to web experience.
 */
class WebFailOverCheck(
    val featureFlagConfiguration: FeatureFlagConfigInterface,
) : GateKeeperCheck {

    override suspend fun evaluate(): GateKeeperRequest {
        // The flag is read when evaluate runs, not when the check is built, so it reflects the
        // configuration at that moment.
        return CoreGateKeeperRequest.WebFailover(
            shouldTrigger = featureFlagConfiguration.isWebFailoverEnabled
        )
    }

    /**
     * Always false, so only the feature flag can trigger failover.
     */
    override fun isDebugOverrideEnabled(): Boolean = false
}
