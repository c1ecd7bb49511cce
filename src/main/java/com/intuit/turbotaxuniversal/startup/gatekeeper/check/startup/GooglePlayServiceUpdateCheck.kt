/*
 * Reports whether the installed Google Play Services must be updated before startup goes on.
 * evaluate asks TTUGeneralUtil for the Play Services status of the given context and wraps the
 * answer in an UpgradePlayService request, while a developer-options flag can force the request
 * on.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest

/**
 * This gate keeper check responsible to find out if Google Play Services
 * installed on phone need to be updated
 */
class GooglePlayServiceUpdateCheck(
    private val ttuGeneralUtil: TTUGeneralUtil,
    val context: Context,
    private val developerOptionsPreferencesStore: PreferencesStoreInterface
) : GateKeeperCheck {

    /**
     * Only SERVICE_VERSION_UPDATE_REQUIRED sets shouldTrigger; any other status, SERVICE_MISSING
     * included, yields false unless the debug override is on.
     */
    override suspend fun evaluate(): GateKeeperRequest =
        StartupRequest.UpgradePlayService(
            shouldTrigger =
                TTUGeneralUtil.getGooglePlayServicesStatus(context) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                    isDebugOverrideEnabled()
        )

    override fun isDebugOverrideEnabled(): Boolean {
        // An unset preference falls back to false, and the comparison counts only an explicit true
        // as enabled.
        return developerOptionsPreferencesStore.getBoolean("mock_upgrade_play_service", false) == true
    }
}
