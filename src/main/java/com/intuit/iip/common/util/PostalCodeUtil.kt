/*
 * Validates whole strings: a US ZIP is exactly five digits, and a Canadian code is three
 * letter-digit pairs like K1A0B1, without a space.
 */
package com.intuit.iip.common.util

internal object PostalCodeUtil {

	private val zipCodeRegexUS = "\\d{5}".toRegex()
	private val postalCodeRegexCA = "([a-zA-Z]\\d){3}".toRegex()

	fun validateZipCodeUS(zipCode: String): Boolean {
		return zipCodeRegexUS.matches(zipCode)
	}

	fun validatePostalCodeCA(postalCode: String): Boolean {
		return postalCodeRegexCA.matches(postalCode)
	}
}
