package com.intuit.iip.common

import com.intuit.identity.common.Country
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.CountryUtil

/**
 * Every country the SDK offers (country pickers, phone fields), read once from the "Countries" asset
 * and sorted by localized name.
 */
object AllCountries {

    val countries: List<Country> by lazy {
        CountryUtil.readSortedCountryListFromFile(IdentityLibrary.applicationContext)
    }

    /**
     * The country with the given ISO2 code (any case), or null when there is none.
     */
    fun forCountryCode(countryCode: String?): Country? =
        countries.firstOrNull { it.iso2.equals(countryCode, ignoreCase = true) }
}
