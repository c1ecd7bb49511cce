package com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup

import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest

import javax.inject.Provider

/**
 * This gate keeper check is responsible to find out if it is
 * a failed bootstrap state and reports the failure reason
 */
class BootstrapFailedCheck(
    private val bootstrapperProvider: Provider<BootstrapperInterface>
) : GateKeeperCheck {

    /**
     * The provider is resolved on first use in evaluate, not at construction, and the same
     * instance is reused for every later evaluation.
     */
    private val bootstrapper by lazy {
        bootstrapperProvider.get()
    }

    /**
     * The failure reason is reported even when requestEnabled is false.
     */
    override suspend fun evaluate(): GateKeeperRequest {
        return StartupRequest.BootstrapFailed(
            shouldTrigger = bootstrapper.hasFailedBootstrap || isDebugOverrideEnabled(),
            reason = bootstrapper.failureReason.failureReason
        )
    }

    override fun isDebugOverrideEnabled(): Boolean {
        return false
    }
}
