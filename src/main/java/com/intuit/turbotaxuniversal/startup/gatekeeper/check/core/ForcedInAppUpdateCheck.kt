/*
 * Core gate check that suspends on the update manager's checkUpdateType and wraps the result in a
 * ForcedInAppUpdate request that triggers only when the result is Immediate.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check.core

import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest

/**
 * Determines whether an immediate (forced) in app update is required.
 */
class ForcedInAppUpdateCheck(
    private val appUpdateManager: InAppUpdateManager
) : GateKeeperCheck {

    override suspend fun evaluate(): GateKeeperRequest {
        val updateTypeResult = appUpdateManager.checkUpdateType()
        // Any result other than Immediate, including other update types, gives shouldTrigger =
        // false.
        return CoreGateKeeperRequest.ForcedInAppUpdate(
            shouldTrigger = updateTypeResult == InAppUpdateManager.UpdateType.Immediate
        )
    }

    override fun isDebugOverrideEnabled(): Boolean {
        // There is no developer override, so only the update manager's result can trigger this
        // check.
        return false
    }
}
