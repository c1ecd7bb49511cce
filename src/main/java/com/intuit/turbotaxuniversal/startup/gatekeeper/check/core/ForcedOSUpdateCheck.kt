package com.intuit.turbotaxuniversal.startup.gatekeeper.check.core

import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest

/**
 * ForcedOSUpdateCheck
 * Uses the TTUUnsupportedOSConfiguration config to decide whether to show the forced OS update dialog.
 * The update is forced when the OS version is unsupported and forceOSUpgrade is set,
 * or when the developer option override is enabled.
 */
class ForcedOSUpdateCheck(
    val supportConfiguration: SupportConfigInterface,
    private val developerOptionsPreferencesStore: PreferencesStoreInterface
) : GateKeeperCheck {

    override suspend fun evaluate(): GateKeeperRequest {
        return CoreGateKeeperRequest.ForcedOSUpdate(
            shouldTrigger = checkForcedOSUpdate()
        )
    }

    /**
     * Null configuration counts as supported, since the null-safe calls compare to true; both
     * flags must be true unless the override is set.
     */
    private fun checkForcedOSUpdate(): Boolean {
        return (supportConfiguration.ttuUnsupportedOSConfiguration?.isUnsupportedOSVersion == true &&
                supportConfiguration.ttuUnsupportedOSConfiguration?.isForceOSUpgrade == true) || isDebugOverrideEnabled()
    }

    /**
     * Reads the developer option flag, defaulting to false when it was never stored.
     */
    override fun isDebugOverrideEnabled(): Boolean {
        return developerOptionsPreferencesStore.getBoolean("mock_forced_os_update", false) == true
    }
}
