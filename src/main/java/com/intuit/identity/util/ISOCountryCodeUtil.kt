/*
 * Converts country codes between the ISO 3166 three-letter and two-letter forms using the JDK's
 * Locale data. Null input gives null.
 */
package com.intuit.identity.util

import java.util.Locale
import java.util.MissingResourceException

object ISOCountryCodeUtil {
    /**
     * The map is built once, on first use. Its keys are uppercased alpha-3 codes, so a lowercase
     * input such as "usa" misses and returns null.
     */
    private val alpha3ToAlpha2CountryCodeMap: Map<String, Locale> by lazy {
        Locale.getISOCountries().associate { Locale("", it).let { locale -> Pair(locale.isO3Country.uppercase(Locale.getDefault()), locale) } }
    }

    /**
     * Converts an ISO 3166-1 Alpha 3 region to its 2 character counterpart. e.g. USA to US
     */
    fun convertToAlpha2CountryCode(isoAlpha3CountryCode: String?): String? {
        return isoAlpha3CountryCode?.let {
            alpha3ToAlpha2CountryCodeMap[it]
        }?.country
    }

    fun convertToAlpha3CountryCode(isoAlpha2CountryCode: String?) =
        try {
            isoAlpha2CountryCode?.let {
                Locale("en", it).isO3Country
            }
        } catch (_: MissingResourceException) {
            null
        }
}
