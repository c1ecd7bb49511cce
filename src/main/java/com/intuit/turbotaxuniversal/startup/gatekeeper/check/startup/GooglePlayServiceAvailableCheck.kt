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
 * are available on phone for app to work or not and sends the result back
 * as boolean to gate keeper delegate
 */
class GooglePlayServiceAvailableCheck(
    private val ttuGeneralUtil: TTUGeneralUtil,
    val context: Context,
    private val developerOptionsPreferencesStore: PreferencesStoreInterface
) : GateKeeperCheck {

    /**
     * Only SERVICE_MISSING enables this request; other statuses, such as an update being required,
     * are left to the other Play Services checks.
     */
    override suspend fun evaluate(): GateKeeperRequest {
        return StartupRequest.MissingPlayService(
            shouldTrigger =
                TTUGeneralUtil.getGooglePlayServicesStatus(context) == ConnectionResult.SERVICE_MISSING ||
                    isDebugOverrideEnabled()
        )
    }

    /**
     * Reads the "mock_missing_play_service" preference, defaulting to false when it is unset.
     */
    override fun isDebugOverrideEnabled(): Boolean =
        developerOptionsPreferencesStore.getBoolean("mock_missing_play_service", false) == true
}
