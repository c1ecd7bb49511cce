package com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup

import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest

/**
 * This gate keeper check finds out if the OS version is unsupported
 * while an OS upgrade is not forced
 */
class FlexibleOSUpdateCheck(
    val supportConfiguration: SupportConfigInterface,
    private val developerOptionsPreferencesStore: PreferencesStoreInterface
) : GateKeeperCheck {

    override suspend fun evaluate(): GateKeeperRequest {
        val updateRequest = checkFlexibleOSUpdate()
        return StartupRequest.FlexibleOSUpdate(shouldTrigger = updateRequest)
    }

    /**
     * A null unsupported OS configuration makes both comparisons fail, so the result is false
     * unless the debug override is set.
     */
    private fun checkFlexibleOSUpdate(): Boolean {
        // If current phone is running on unsupported OS version and
        // OS upgrade is considered a soft upgrade
        val allowToProceed = supportConfiguration.ttuUnsupportedOSConfiguration
            ?.isUnsupportedOSVersion == true &&
            supportConfiguration.ttuUnsupportedOSConfiguration
                ?.isForceOSUpgrade == false

        // The "mock_flexible_os_update" preference enables the request even on a supported OS or
        // when the upgrade is forced.
        return allowToProceed || isDebugOverrideEnabled()
    }

    override fun isDebugOverrideEnabled(): Boolean =
        developerOptionsPreferencesStore.
            getBoolean("mock_flexible_os_update", false) == true
}
