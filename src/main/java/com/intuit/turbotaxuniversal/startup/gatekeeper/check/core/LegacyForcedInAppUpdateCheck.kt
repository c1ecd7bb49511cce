package com.intuit.turbotaxuniversal.startup.gatekeeper.check.core

import com.intuit.turbotax.mobile.BuildConfig
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest

/**
 * LegacyForcedInAppUpdateCheck
 *      Decides whether to show the forced upgrade dialog when the app is running an older version.
 *      The application version is compared with the minimum supported app version from the
 *      support config; the developer option override forces the update as well.
 */
class LegacyForcedInAppUpdateCheck(
    val supportConfiguration: SupportConfigInterface,
    private val developerOptionsPreferencesStore: PreferencesStoreInterface
) : GateKeeperCheck {

    override suspend fun evaluate(): GateKeeperRequest {
        return CoreGateKeeperRequest.LegacyForcedInAppUpdate(
            shouldTrigger = checkLegacyForcedInAppUpdate()
        )
    }

    /**
     * Example: with the build version 1008002 and a minimum of 1009000, the update is forced; with
     * a minimum of 1008002 it is not, because the comparison is strict.
     */
    private fun checkLegacyForcedInAppUpdate(): Boolean {
        // Version code of this build
        val applicationVersion = BuildConfig.VERSION_CODE
        val shouldUpdateApp = isDebugOverrideEnabled()

        // A missing minimum leaves only the developer override to decide; a minimum that is not
        // numeric throws from toInt.
        return supportConfiguration.minimumSupportedAppVersion?.let {
            applicationVersion < it.toInt() || shouldUpdateApp
        } ?: shouldUpdateApp
    }

    override fun isDebugOverrideEnabled(): Boolean {
        return developerOptionsPreferencesStore.getBoolean("mock_legacy_forced_in_app_update", false) == true
    }
}
