/*
 * Checks how RemoteConfig, and the feature and static sections built on it, resolve values.
 * RemoteConfig reads a preferences store for overrides and holds the last fetched
 * RemoteConfiguration, which these tests assign directly. Sections read through it, so a change to
 * remoteConfiguration shows at once in a section made earlier. JUnit makes a new instance per
 * test, so each test starts with an empty store.
 */
package com.intuit.turbotax.platform.config

import com.intuit.turbotax.platform.config.feature.DriversLicenseConfiguration
import com.intuit.turbotax.platform.config.feature.PricingConfiguration
import com.intuit.turbotax.platform.config.remote.RemoteConfig
import com.intuit.turbotax.platform.config.remote.RemoteConfiguration
import com.intuit.turbotax.platform.config.statics.StaticConfiguration
import com.intuit.turbotax.platform.preferences.TestPreferencesStore
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feature sections read the fetched remote configuration, and an override wins over it. */
class RemoteConfigTest {

    private val store = TestPreferencesStore()
    private val remote = RemoteConfig(store)
    private val static = StaticConfiguration(LocalConfiguration("offering", "alias", "asset", 2024), Locale.US)

    @Test
    fun sectionsReadTheFetchedValuesAndOverridesWin() {
        // Before any configuration is assigned, the flow is on by default.
        val driversLicense = DriversLicenseConfiguration(remote, static, remote)
        assertTrue(driversLicense.isFlowEnabled)

        remote.remoteConfiguration = RemoteConfiguration(driversLicenseScanEnabled = false, stateIdScanTimeOut = 30)
        assertFalse(driversLicense.isFlowEnabled)
        assertEquals(30, driversLicense.scanTimeout)

        // An override set through the section is seen through remote, so the two share it.
        driversLicense.overrideIsFlowEnabled = true
        assertTrue(remote.isDriversLicenseFlowEnabled)

        // Clearing the override with null falls back to the fetched false.
        driversLicense.overrideIsFlowEnabled = null
        assertFalse(remote.isDriversLicenseFlowEnabled)
    }

    @Test
    fun overridesOfPlainValuesAreKeptInThePreferencesStore() {
        remote.overrideAppLogLevel = "DEBUG"

        // A second RemoteConfig on the same store sees the override, while one on a fresh store
        // gets the default.
        assertEquals("DEBUG", RemoteConfig(store).appLogLevel)
        assertEquals(RemoteConfiguration.DEFAULT_APP_LOG_LEVEL, RemoteConfig(TestPreferencesStore()).appLogLevel)
    }

    @Test
    fun pricesOfAllOffersAreMergedIntoOneMap() {
        // Each offer's prices arrive as their own map; the keys here are distinct, so the merged
        // map holds both entries.
        remote.remoteConfiguration = RemoteConfiguration(ttoCaasPrices = listOf(mapOf("16FED" to "69"), mapOf("8FED" to "129")))

        assertEquals(mapOf("16FED" to "69", "8FED" to "129"), PricingConfiguration(remote, remote).prices)
    }

    @Test
    fun theTaxYearComesFromTheLocalConfiguration() {
        assertEquals(2024, static.currentTaxYear)
        // Locale.US is reported as the hyphenated language tag.
        assertEquals("en-US", static.locale)
    }
}
