/*
 * Applies developer values kept in the preferences store to the session, the A/B test client and
 * leak detection when run as a bootstrap task. run calls loadSRS, then loadABTests, then
 * setupLeakCanary, and always reports success. loadSRS rewrites session fields only when the
 * override flag is exactly true. loadABTests copies each stored value into one shared override
 * client and installs that client on ABTestClient once any of those values is present. The assign
 * helpers only write fields on that client, so none of them takes effect until
 * ABTestClient.override is set.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestOverrideClient
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.developeroptions.LeakCanary

class TaskDebugOverrides(
    private val preferencesStore: PreferencesStoreInterface,
    private val sessionManager: SessionManager,
    private val srsConfig: SrsConfigInterface
) : BootstrapTask {

    override val identifier: String = IDENTIFIER

    /**
     * The single override client that every assign helper writes to; each branch below installs
     * this same instance, so installing it more than once has the same effect as installing it
     * once.
     */
    private val abTestOverrideClient = ABTestOverrideClient()

    override suspend fun run(): Boolean {
        loadSRS()
        loadABTests()
        setupLeakCanary()
        return true
    }

    /**
     * A null from the store means the preference was never set, so that test keeps its normal
     * assignment; for example, if only "bme_abtest" is stored, only overrideBmeTest is written and
     * the client is installed once.
     */
    private fun loadABTests() {
        val redesignedNavOverflowPref = preferencesStore.getBoolean("redesigned_nav_overflow_abtest")
        val hideLongGoalTimePref = preferencesStore.getBoolean("hide_long_goal_time_abtest")
        val bmePref = preferencesStore.getString("bme_abtest")
        val taxHomePref = preferencesStore.getString("tax_home_abtest")

        if (taxHomePref != null) {
            assignTaxHomeTest(taxHomePref)
            ABTestClient.override = abTestOverrideClient
        }

        if (redesignedNavOverflowPref != null) {
            assignRedesignedNavOverflowTest(redesignedNavOverflowPref)
            ABTestClient.override = abTestOverrideClient
        }

        if (hideLongGoalTimePref != null) {
            assignHideLongGoalTimeTest(hideLongGoalTimePref)
            ABTestClient.override = abTestOverrideClient
        }

        if (bmePref != null) {
            assignBmeTest(bmePref)
            ABTestClient.override = abTestOverrideClient
        }

        val fsUpgradeRampPref = preferencesStore.getBoolean("fs_upgrade_ramp")
        if (fsUpgradeRampPref != null) {
            assignFSUpgradeRamp(fsUpgradeRampPref)
            ABTestClient.override = abTestOverrideClient
        }
    }

    private fun assignRedesignedNavOverflowTest(redesignedNavOverflowPrefValue: Boolean) {
        abTestOverrideClient.overrideRedesignedNavOverflowTest = redesignedNavOverflowPrefValue
    }

    private fun assignHideLongGoalTimeTest(hideLongGoalTimePrefValue: Boolean) {
        abTestOverrideClient.overrideHideLongGoalTimeTest = hideLongGoalTimePrefValue
    }

    /**
     * BmeTest.from turns the stored string into the test value; the parameter is nullable, but
     * loadABTests only calls this with a non-null value.
     */
    private fun assignBmeTest(bmePrefValue: String?) {
        abTestOverrideClient.overrideBmeTest = BmeTest.from(bmePrefValue)
    }

    private fun assignTaxHomeTest(preferenceValue: String?) {
        abTestOverrideClient.overrideTaxHomeTest = TaxHomeTest.from(preferenceValue)
    }

    private fun assignFSUpgradeRamp(isFSUpgradeEnabled: Boolean) {
        abTestOverrideClient.overrideFSUpgradeRamp = isFSUpgradeEnabled
    }

    private fun loadSRS() {
        // Comparing with true makes an absent flag (null) behave the same as false, so the session
        // is left untouched.
        val isSrsOverridden = preferencesStore.getBoolean("override_caas_srs_settings")
        if (isSrsOverridden == true) {
            // Empty or missing preference values fall back to the SRS config
            val sessionInfo = sessionManager.sessionInfo
            val ttoVersion = preferencesStore.getString("srs_tto_version")
            sessionInfo.ttoVersion = if (ttoVersion.isNullOrEmpty()) srsConfig.ttoVersion else ttoVersion
            val swimlane = preferencesStore.getString("srs_swimlane")
            sessionInfo.swimlane = if (swimlane.isNullOrEmpty()) srsConfig.swimlane else swimlane
            val alias = preferencesStore.getString("srs_alias")
            sessionInfo.alias = if (alias.isNullOrEmpty()) srsConfig.alias else alias
            val host = preferencesStore.getString("srs_host")
            sessionInfo.host = if (host.isNullOrEmpty()) srsConfig.host else host
        }
    }

    private fun setupLeakCanary() {
        // Only an explicit true enables leak detection; an absent preference turns it off.
        val leakCanaryPref = preferencesStore.getBoolean("leakcanary_enabled")
        LeakCanary().enableLeakCanary(leakCanaryPref == true)
    }

    companion object {
        const val IDENTIFIER = "LoadDataSharedPreferences"
    }
}
