package com.intuit.iip.common.util

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

object CountryUtil {

    /**
     * Groups are name, ISO2 code and digits-only phone code; text after the third field is
     * ignored.
     */
    private val countryStringPattern = Pattern.compile("^\\s*([^,]+)\\s*,\\s*([^,]+)\\s*,\\s*(\\d+)") // name, ISO2, phone country code, optional rest of string

    /**
     * Reads the countries from file, sorts them and returns list
     */
    @JvmStatic
    fun readSortedCountryListFromFile(context: Context): List<Country> {
        // Reading or parsing errors yield an empty or partial list, never an exception.
        var countryList: MutableList<Country> = ArrayList()
        try {
            // The asset file is named "Countries"; the reader below closes the stream.
            countryList = readCountryListFromBufferedReader(BufferedReader(InputStreamReader(context.assets.open("Countries"))))
            sortCountryList(countryList)
        } catch (e: IOException) {
            Logger.getInstance().logError("Failed to read countries from file with error: $e")
        }
        return countryList
    }

    private fun sortCountryList(countryList: MutableList<Country>) {
        // Sorting uses the localized display name with plain compareTo, so the order depends on
        // the device locale and is case-sensitive.
        countryList.sortWith { c1, c2 -> c1.name.compareTo(c2.name) }
    }

    fun readCountryListFromBufferedReader(reader: BufferedReader): MutableList<Country> {
        val countryList: MutableList<Country> = ArrayList()
        try {
            // Lines that do not match are logged and skipped, so one bad line does not stop the
            // read.
            reader.forEachLine { line ->
                parseCountryFromString(line)?.apply {
                    countryList.add(this)
                } ?: Logger.getInstance().logError("Country parsed from file is null.")
            }
        } catch (readError: IOException) {
            Logger.getInstance().logError("Failed to read Countries file with error: $readError")
        } finally {
            try {
                // The reader is closed even after a read error.
                reader.close()
            } catch (closeError: IOException) {
                Logger.getInstance().logError("Failed to close Countries file reader with error: $closeError")
            }
        }
        return countryList
    }

    fun parseCountryFromString(countryString: String): Country? {
        val m = countryStringPattern.matcher(countryString)
        return if (m.find()) {
            val iso = m.group(2)
            val phoneCountryCode = m.group(3)
            // use the android locale lib so that it follows locale, for instance have translated country names.
            val localizedName = Locale("", iso!!).displayCountry
            // "us, 1" style fields give ISO "US" and phone code "+1".
            Country(localizedName, iso.uppercase(), "+$phoneCountryCode")
        } else {
            Logger.getInstance().logWarn("Malformatted entry in country file: \"$countryString\"")
            null
        }
    }

    /**
     * Filters the countries to allow only countries with a specified ISO2 code.
     */
    @JvmStatic
    fun filterCountryList(countryList: List<Country>, allowedCountryIso2Codes: List<String>): List<Country> {
        val filteredCountryList: MutableList<Country> = ArrayList()
        for (country in countryList) {
            for (iso2Code in allowedCountryIso2Codes) {
                // ISO codes are compared case-insensitively.
                if (country.iso2.equals(iso2Code, ignoreCase = true)) {
                    filteredCountryList.add(country)
                    // The break stops a country from being added twice when the allowed list holds
                    // duplicate codes.
                    break
                }
            }
        }
        return filteredCountryList
    }

    /**
     * Returns the index of the given country in the country list.
     * Returns the index of the country that matches the given country ISO2 code.
     * Returns -1 if the given country is null or the list of countries is null or empty.
     *
     */
    @JvmStatic
    fun indexOfCountry(
        country: Country?,
        countryList: List<Country>?
    ): Int {
        // A null or empty list, or a null country, returns -1.
        if (country != null && !countryList.isNullOrEmpty()) {
            for ((i, curCountry) in countryList.withIndex()) {
                // Matching is by ISO2 code only, case-insensitive, and the first match wins.
                if (curCountry.iso2.equals(country.iso2, ignoreCase = true))
                    return i // found it
            }
        }
        return -1
    }
}
