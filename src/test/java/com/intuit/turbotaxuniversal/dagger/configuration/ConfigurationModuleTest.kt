/*
 * Checks that providesLocalConfiguration takes its tax year from the stored tax_year_override
 * preference, such as 2021, and otherwise falls back to the current tax year, expected here to be
 * 2023.
 */
package com.intuit.turbotaxuniversal.dagger.configuration

import com.intuit.turbotax.platform.preferences.TestPreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigurationModuleTest {

    @Test
    fun localConfigurationTakesTheSavedTaxYearOverride() {
        val store = TestPreferencesStore()
        store.putValue("tax_year_override", 2021)

        assertEquals(2021, ConfigurationModule().providesLocalConfiguration(store).taxYear)
    }

    @Test
    fun localConfigurationFallsBackToTheCurrentTaxYear() {
        assertEquals(2023, ConfigurationModule().providesLocalConfiguration(TestPreferencesStore()).taxYear)
    }
}
