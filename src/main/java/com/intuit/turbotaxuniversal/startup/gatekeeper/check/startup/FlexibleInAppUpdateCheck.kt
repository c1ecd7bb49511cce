package com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup

import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest

/**
 * This gate keeper check is responsible for informing the app about updating
 * to newer version of the app if available
 *
 * Android uses In-App updates to achieve this. Check reports boolean
 * to indicate that a flexible update is available
 */
class FlexibleInAppUpdateCheck(
    val appUpdateManager: InAppUpdateManager
) : GateKeeperCheck {

    /**
     * Only a Flexible update type enables the request; any other type reported by the manager
     * leaves it disabled.
     */
    override suspend fun evaluate(): GateKeeperRequest {
        val type = appUpdateManager.checkUpdateType()
        val shouldUpdate = type == InAppUpdateManager.UpdateType.Flexible
        return StartupRequest.FlexibleInAppUpdate(shouldTrigger = shouldUpdate)
    }

    /**
     * No developer option can force this request on.
     */
    override fun isDebugOverrideEnabled(): Boolean = false
}
