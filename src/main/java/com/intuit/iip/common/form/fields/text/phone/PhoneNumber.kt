/*
 * Holds a national number with its country and derives display forms lazily. One is a
 * country-code-prefixed string; the other is a national-format string obtained by parsing with the
 * country's ISO2 region. Parse and format failures are logged and yield null or an empty string
 * instead of throwing. fromRawInput builds instances from raw field text.
 */
package com.intuit.iip.common.form.fields.text.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL
import com.google.i18n.phonenumbers.Phonenumber
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.iip.common.util.PhoneInputUtil

data class PhoneNumber(val nationalNumber: String, val country: Country) {

    /**
     * Joins the country code and the national number with a single space, without formatting.
     */
    val unformattedNumberWithCountryCode by lazy {
        "${country.countryCode} $nationalNumber"
    }

    private val parsedNumber: Phonenumber.PhoneNumber? by lazy {
        try {
            PhoneNumberUtil.getInstance().parse(nationalNumber, country.iso2)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            null
        }
    }

    val formattedNationalNumber: String by lazy {
        try {
            // Any exception thrown while formatting is logged and yields an empty string.
            PhoneNumberUtil.getInstance().format(parsedNumber, NATIONAL)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            ""
        }
    }

    companion object {
        fun fromRawInput(rawInput: String, country: Country): PhoneNumber {
            // The !! makes this throw when the raw input cannot be parsed into a national number,
            // and callers such as phoneNumber pass that exception on.
            val nationalNumber = PhoneInputUtil.parseNationalPhoneNumberForCountry(rawInput, country)!!
            return PhoneNumber(nationalNumber, country)
        }
    }
}
