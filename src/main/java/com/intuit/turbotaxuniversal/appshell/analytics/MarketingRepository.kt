/*
 * Keeps, in a preferences store, the tax year of the last first-open beacon and the advertising
 * data-sharing flag.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface

class MarketingRepository(private val preferencesStore: PreferencesStoreInterface) {

    companion object {
        private const val KEY_TAX_YEAR = "taxYear"
        private const val KEY_DATA_SHARING_ENABLED = "shareDataForAdvertising"
    }

    fun setTaxYear(value: Int?) {
        preferencesStore.putValue(KEY_TAX_YEAR, value)
    }

    fun getTaxYear(): Int? = preferencesStore.getInt(KEY_TAX_YEAR)

    /**
     * A missing or null value counts as enabled.
     */
    fun isDataSharingEnabled(): Boolean = preferencesStore.getBoolean(KEY_DATA_SHARING_ENABLED, true) ?: true

}
