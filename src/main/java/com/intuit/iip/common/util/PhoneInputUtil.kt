/*
 * Phone and country helpers built on libphonenumber and a "Countries" asset file.
 * `countryFromIso2Code` reads and scans that asset on every call; the device country lookup and
 * the string-list overload of `countryFromPhone` both go through it. The phone helpers parse input
 * with a default region and swallow parse errors: they log them and fall back to the raw input,
 * false, null or a default country.
 */
package com.intuit.iip.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

internal object PhoneInputUtil {
    @JvmStatic
    fun countrySupportsVoiceOTP(country: Country): Boolean {
        val iso2 = country.iso2
        // True only when the iso2 code is in the configured SMS messaging country list; otherwise
        // the unsupported country is logged.
        return if (ConfigurationUtil.supportedCountriesForSMSMessaging.contains(iso2)) {
            true
        } else {
            Logger.getInstance().logInfo("User country $iso2 is not supported")
            false
        }
    }

    @JvmStatic
    fun isSmsSupportedForCountry(phoneCountry: Country): Boolean {
        return ConfigurationUtil.supportedCountriesForSMSMessaging.contains(phoneCountry.iso2)
    }

    @JvmStatic
    fun getPhoneCountryCode(context: Context): String? {
        var countryIso: String? = null
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
            countryIso = it.networkCountryIso
        }

        // Fallback chain: the network country from TelephonyManager, then the default locale's
        // country, then "US". Each candidate must exist in the Countries asset, where matching
        // ignores case. For example, network "fr" is accepted and returned as "FR".
        if (!isValidCountryIso(context.applicationContext, countryIso)) {
            countryIso = Locale.getDefault().country
        }

        if (!isValidCountryIso(context.applicationContext, countryIso)) {
            countryIso = "US"
        }
        return countryIso?.toUpperCase(Locale.ROOT)
    }

    private fun isValidCountryIso(context: Context, countryIso: String?): Boolean {
        return countryFromIso2Code(context, countryIso) != null
    }

    fun countryFromPhone(phoneNumber: String?, countries: List<Country>?): Country {
        // A null or empty number or list yields a fixed United States country that need not be in
        // the list.
        if (phoneNumber.isNullOrEmpty() || countries.isNullOrEmpty()) {
            return Country("United States", "US", "+1")
        }

        // The first list entry is the answer whenever the region can't be inferred, isn't in the
        // list, or parsing throws.
        var country = countries[0]
        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // The "US" default region means numbers without a leading + are read as US numbers,
            // while "+44…" resolves to GB.
            val phone = phoneNumberUtil.parseAndKeepRawInput(phoneNumber, "US")
            val phoneNumberRegion = phoneNumberUtil.getRegionCodeForNumber(phone)
            Logger.getInstance().logInfo("Inferred region: $phoneNumberRegion from phoneNumber $phoneNumber")
            phoneNumberRegion?.let {
                for (countryFromList in countries) {
                    if (countryFromList.iso2 == phoneNumberRegion){
                        country = countryFromList
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Log Exception
            Logger.getInstance().log(e)
        }
        return country
    }

    fun countryFromPhone(
            context: Context,
            phoneNumber: String?,
            countries: List<String>?): Country {
        // Unknown iso2 codes are dropped with a warning. If every code is dropped, the empty list
        // makes the other overload return the United States default.
        val countryList = ArrayList<Country>()
        if (!countries.isNullOrEmpty()) {
            for (country in countries) {
                val countryFromList = countryFromIso2Code(context, country)
                if (countryFromList != null) {
                    countryList.add(countryFromList)
                } else {
                    Logger.getInstance().logWarn("Invalid country code $country in countries list is being ignored")
                }
            }
        }
        return countryFromPhone(phoneNumber, countryList)
    }

    fun countryFromIso2Code(context: Context, iso2Code: String?): Country? {
        try {
            // Any read or parse failure is logged and treated the same as no match, returning
            // null.
            val countriesFile = BufferedReader(InputStreamReader(context.assets.open("Countries")))
            val countryList = CountryUtil.readCountryListFromBufferedReader(countriesFile)
            for (country in countryList) {
                if (country.iso2.equals(iso2Code, ignoreCase = true)) {
                    return country
                }
            }
        } catch (e: Exception) {
            // Continue with null country
            Logger.getInstance().logWarn("Failed to read Countries file with error: $e")
        }
        return null
    }

    @JvmStatic
    fun doNumbersMatch(countryCode1: String?, phoneNumberStr1: String?, countryCode2: String?, phoneNumberStr2: String?): Boolean {
        try {
            val phone1 = PhoneNumberUtil.getInstance().parseAndKeepRawInput(phoneNumberStr1, countryCode1)
            val phone2 = PhoneNumberUtil.getInstance().parseAndKeepRawInput(phoneNumberStr2, countryCode2)
            // Only EXACT_MATCH counts; weaker matches such as NSN_MATCH, and any parse failure,
            // give false.
            return PhoneNumberUtil.MatchType.EXACT_MATCH == PhoneNumberUtil.getInstance().isNumberMatch(phone1, phone2)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            return false
        }
    }

    fun shouldRequestSMSPermissions(context: Context?): Boolean {
        val needsSMSPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // Context must not be null. The result is true only on API 23+ when RECEIVE_SMS is not yet
        // granted.
        val hasSMSPermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
        return needsSMSPermission && !hasSMSPermission
    }

    fun formatMaskedPhoneNumberForCountry(phoneNumber: String, iso2CountryCode: String): String {
        var formatted = phoneNumber
        // Masked input is not parsed: each '*' becomes a bullet, so "***-***-1234" gives
        // "•••-•••-1234". Unmasked input is formatted NATIONAL, or returned unchanged if parsing
        // fails.
        if (phoneNumber.indexOf('*') >= 0) {
            formatted = phoneNumber.replace('*', '•')
        } else {
            try {
                val phone = PhoneNumberUtil.getInstance().parseAndKeepRawInput(phoneNumber, iso2CountryCode)
                formatted = PhoneNumberUtil.getInstance().format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (e: Exception) {
                // pass
            }
        }
        return formatted
    }

    @JvmStatic
    fun formatPartialPhoneNumberForCountry(phoneNumber: String, country: Country?): String {
        var formatter: AsYouTypeFormatter
        try {
            // A null country passes a null region to the formatter.
            formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(country?.iso2)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            return phoneNumber
        }

        var finalStr = ""
        // Digits are fed one at a time and non-digits skipped; the formatter's last output is
        // returned, so input with no digits yields an empty string.
        for (character in phoneNumber.toCharArray()) {
            if (Character.isDigit(character)) {
                finalStr = formatter.inputDigit(character)
            }
        }
        return finalStr
    }

    @JvmStatic
    fun parseNationalPhoneNumberForCountry(phoneNumber: String, country: Country): String? {
        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // Input is trimmed and parsed with the country as default region. For example, "+1 415
            // 555 0100" gives the national significant number "4155550100"; parse failures return
            // null.
            val phoneNumber = phoneNumberUtil.parseAndKeepRawInput(phoneNumber.trim(), country.iso2)
            return phoneNumberUtil.getNationalSignificantNumber(phoneNumber)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }

        return null
    }
}
