/*
 * Loads the country list from the Countries asset, turns each line into a Country and offers
 * lookups over the result. readSortedCountryListFromFile opens the asset and hands the reader to
 * readCountryListFromBufferedReader, which parses and closes it. The list is then sorted by
 * display name. Filtering and index lookup both match on the two-letter code, ignoring case.
 */
package com.intuit.spc.authorization.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.ui.Country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CountryUtil
{

    /**
     * Three comma-separated fields at the start of a line. The first is matched but unused, the
     * second is the two-letter code and the third the digits of the dial code; text after the
     * digits is ignored.
     */
    private static final String countryStringRegex = "^\\s*([^,]+)\\s*,\\s*([^,]+)\\s*,\\s*(\\d+)";
    private static final Pattern countryStringPattern = Pattern.compile(countryStringRegex);

    /**
     * Returns an empty list when the asset cannot be opened.
     */
    public static List<Country> readSortedCountryListFromFile(final @NonNull Context context)
    {
        List<Country> countryList = new ArrayList<>();

        try
        {
            BufferedReader countryFileReader = new BufferedReader(new InputStreamReader(context.getAssets().open("Countries")));
            countryList = readCountryListFromBufferedReader(countryFileReader);
            sortCountryList(countryList);
        }
        catch (IOException error)
        {
            Logger.getInstance().logError("Failed to read countries from file with error: " + error);
        }

        return countryList;
    }

    private static void sortCountryList(final @NonNull List<Country> countryList)
    {
        Collections.sort(countryList, new Comparator<Country>()
        {
            @Override
            public int compare(@NonNull final Country country1, @NonNull final Country country2)
            {
                // Sorts by the Locale display name, case-sensitively through String.compareTo, not
                // by the first field of the file.
                return country1.getName().compareTo(country2.getName());
            }
        });
    }

    /**
     * Reads until end of stream, skipping lines that do not parse, and closes the reader in
     * finally, so it cannot be reused afterwards. An IOException mid-read returns the countries
     * read so far.
     */
    public static List<Country> readCountryListFromBufferedReader(final @NonNull BufferedReader dataFileReader)
    {
        List<Country> countryList = new ArrayList<>();

        try
        {
            String currentCountryLine;
            while ((currentCountryLine = dataFileReader.readLine()) != null)
            {
                Country currentCountry = parseCountryFromString(currentCountryLine);
                if (currentCountry != null)
                {
                    countryList.add(currentCountry);
                }
                else
                {
                    Logger.getInstance().logError("Country parsed from file is null.");
                }
            }
        }
        catch (IOException error)
        {
            Logger.getInstance().logError("Failed to read Countries file with error: " + error);
        }
        finally
        {
            try
            {
                dataFileReader.close();
            }
            catch (IOException error)
            {
                Logger.getInstance().logError("Failed to close Countries file reader with error: " + error);
            }
        }

        return countryList;
    }

    private static Country parseCountryFromString(final @NonNull String countryLine)
    {
        Country country = null;
        Matcher countryStringMatcher = countryStringPattern.matcher(countryLine);
        if(countryStringMatcher.find())
        {
            String iso2 = countryStringMatcher.group(2);
            String dialCode = countryStringMatcher.group(3);
            // The name comes from the default locale's display name for the code. The line "Name,
            // us, 1" yields a Country named for the US in the device language, with code US and
            // dial code +1.
            String name = new Locale("", iso2).getDisplayCountry();

            return new Country(name, iso2.toUpperCase(), "+" + dialCode);
        } else {
            // Malformed lines give null, which the reader loop logs again and skips.
            Logger.getInstance().logWarn("Malformatted entry in country file: \"" + countryLine + "\"");
            return country;
        }
    }

    /**
     * Keeps inList order and adds each country at most once, however many filter strings match its
     * code; an empty filter list gives an empty result.
     */
    public static List<Country> filterCountryList(final List<Country> inList, final List<String> filterList) {

        List<Country> filteredList = new ArrayList<>();

        for (Country country: inList) {
            for (String filterString: filterList) {
                if (country.getIso2().equalsIgnoreCase(filterString)) {
                    filteredList.add(country);
                    break;
                }
            }
        }

        return filteredList;
    }

    /**
     * Returns the position of the first entry with the same code, ignoring case, or -1 when either
     * argument is null or nothing matches.
     */
    public static int indexOfCountry(Country country, List<Country> countryList) {
        int index = 0;

        if (country != null && countryList != null) {
            for (Country currentCountry : countryList) {
                if (currentCountry.getIso2().equalsIgnoreCase(country.getIso2()))
                    return index;
                index++;
            }
        }

        return -1;
    }
}
