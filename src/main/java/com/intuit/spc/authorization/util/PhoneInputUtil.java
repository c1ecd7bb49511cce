package com.intuit.spc.authorization.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.ui.Country;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Utility class used for phone input logic
 */
public class PhoneInputUtil {
    // List of two letter country codes that support Voice OTP
    private static final List<String> VOICE_OTP_COUNTRY_CODES = Arrays.asList(
        "AU",
        "BR",
        "CA",
        "FR",
        "GB",
        "HK",
        "IN",
        "SG",
        "US",
        "ZA"
    );

    // List of locale codes (ISO 639-1 language code, ISO 3166-1 alpha-2)
    // of Voice OTP supported locales
    private static final List<String> VOICE_OTP_LOCALES = Arrays.asList(
        "en_AU",
        "en_CA",
        "en_GB",
        "en_HK",
        "en_IN",
        "en_SG",
        "en_US",
        "en_ZA",
        "fr_CA",
        "fr_FR",
        "pt_BR"
    );

    /**
     * Two-letter ISO country codes for which SMS is offered; matched by exact, case-sensitive
     * comparison against Country.getIso2().
     */
    private static final List<String> SMS_COUNTRIES = Arrays.asList(
        "AU",
        "BR",
        "CA",
        "FR",
        "GB",
        "HK",
        "IN",
        "SG",
        "US",
        "ZA"
    );

    /**
     * Exact, case-sensitive match against VOICE_OTP_COUNTRY_CODES, so "us" is not supported. A
     * null country throws; a null ISO code just logs and returns false.
     */
    public static boolean countrySupportsVoiceOTP(Country country) {
        final String countryCode = country.getIso2();
        for (String supportedCountryCode : VOICE_OTP_COUNTRY_CODES) {
            if (supportedCountryCode.equals(countryCode)) {
                return true;
            }
        }
        Logger.getInstance().logInfo("User country " + countryCode + " is not supported");
        return false;
    }

    /**
     * The locale string must match an entry exactly, such as "en_US". "en-US" or "en" alone
     * returns false.
     */
    public static boolean localeSupportsVoiceOTP(String locale)  {
        for (String supportedLocale : VOICE_OTP_LOCALES) {
            if (supportedLocale.equals(locale)) {
                return true;
            }
        }
        Logger.getInstance().logInfo("User locale " + locale + " is not supported");
        return false;
    }

    /**
     * Same exact match as the voice check, but without logging the unsupported case.
     */
    public static boolean isSmsSupportedForCountry(Country country) {
        return SMS_COUNTRIES.contains(country.getIso2());
    }

    /**
     * Return two-letter ISO country code from the geography.
     * @param applicationContext {ApplicationContext} The Context of the Application to access application-level resources
     * @return 2-character ISO country code (E.g. "US")
     */
    public static String getPhoneCountryCode(final Context applicationContext) {
        String countryCode;
        // getSystemService can return null on devices without telephony, which is why the null
        // branch follows.
        final TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            countryCode = telephonyManager.getNetworkCountryIso();
        } else {
            countryCode = null;
        }

        // An empty or unknown network ISO, for example on Wi-Fi-only devices, fails here because
        // the Countries asset has no entry for it.
        if (!isValidCountryIso(applicationContext.getApplicationContext(), countryCode)) {
            // Try to get country code from locale
            countryCode = Locale.getDefault().getCountry();
        }

        // The default locale country can be empty, for example for a language-only locale, so it
        // is checked again before falling back to "US".
        if (!isValidCountryIso(applicationContext.getApplicationContext(), countryCode)) {
            // if the country is still not supported we just default to US
            countryCode = "US";
        }

        // The fallback always assigns "US", so null is never returned here. Upper-casing turns the
        // lowercase value from the network ISO, such as "us", into "US".
        return countryCode != null ? countryCode.toUpperCase() : null;
    }

    /**
     * This reopens and reparses the Countries asset on every call.
     */
    private static boolean isValidCountryIso(Context applicationContext, String countryIso) {
        return countryFromIso2Code(applicationContext, countryIso) != null;
    }

    /**
     * With an empty number or empty list, this returns a new United States entry rather than an
     * element of the list.
     */
    public static Country countryFromPhone(String phoneNumber, List<Country> countries) {
        if (phoneNumber == null || phoneNumber.length() == 0 || countries == null || countries.size() == 0) {
            return new Country("United States", "US", "+1");
        }

        // When the number's region is not in the list, or parsing fails, the first listed country
        // is used.
        Country targetCountry = countries.get(0);

        try {
            // "US" is the default region only for numbers without a leading '+'. For example,
            // "4155550100" resolves to US, while "+33 1 23 45 67 89" resolves to FR.
            Phonenumber.PhoneNumber parsedPhoneNumber = PhoneNumberUtil.getInstance().parseAndKeepRawInput(phoneNumber, "US");
            // This can return null when no region is known for the number, so the list lookup is
            // skipped in that case.
            String regionCode = PhoneNumberUtil.getInstance().getRegionCodeForNumber(parsedPhoneNumber);
            Logger.getInstance().logInfo("Inferred region: " + regionCode + " from phoneNumber " + phoneNumber);
            if (regionCode != null) {
                for (Country country : countries) {
                    if (country.getIso2().equals(regionCode)) {
                        targetCountry = country;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.getInstance().log(e);
        }

        return targetCountry;
    }

    /**
     * Return country object with given list of country ISO2 codes
     * @param applicationContext {ApplicationContext}
     * @param phoneNumber {String}
     * @param countryList {List<String>} List of country ISO2 codes
     * @return {Country}
     */
    public static Country countryFromPhone(Context applicationContext, String phoneNumber, List<String> countryList) {
        // Unknown codes are dropped, so the list passed on may be empty, which leads to the United
        // States default above.
        List<Country> countries = new ArrayList<>();

        if (countryList != null) {
            for (String countryCode : countryList) {
                Country country = countryFromIso2Code(applicationContext, countryCode);
                if (country != null) {
                    countries.add(country);
                } else {
                    Logger.getInstance().logWarn("Invalid country code " + countryCode + " in countries list is being ignored");
                }
            }
        }

        return countryFromPhone(phoneNumber, countries);
    }

    /**
     * Return Country object by an iso2 code
     * @param applicationContext
     * @param iso2Code {String} Two letter country ISO2 code (e.g. "KH")
     * @return {Country}
     */
    public static Country countryFromIso2Code(Context applicationContext, String iso2Code) {
        BufferedReader bufferedReader = null;
        try {
            AssetManager assetManager = applicationContext.getAssets();
            // The asset name is case-sensitive, and the stream is read fully on every lookup.
            InputStream inputStream = assetManager.open("Countries");

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            List<Country> countries = CountryUtil.readCountryListFromBufferedReader(bufferedReader);

            for (Country country : countries) {
                // The match ignores case, so "kh" and "KH" find the same entry. A null iso2Code
                // never matches, and the method returns null.
                if (country.getIso2().equalsIgnoreCase(iso2Code)) {
                    return country;
                }
            }
        } catch (Exception e) {
            // Read or parse failures are logged, and the method returns null, the same as when no
            // match is found.
            Logger.getInstance().logWarn("Failed to read Countries file with error: " + e);
        }

        return null;
    }

    /**
     * Compares two phone numbers from regions.
     * @param region1
     * @param number1
     * @param region2
     * @param number2
     * @return True if numbers match, false otherwise.
     */
    public static boolean doNumbersMatch(
        final String region1,
        final String number1,
        final String region2,
        final String number2
    ) {
        try {
            Phonenumber.PhoneNumber parsed1 = PhoneNumberUtil.getInstance().parseAndKeepRawInput(number1, region1);
            Phonenumber.PhoneNumber parsed2 = PhoneNumberUtil.getInstance().parseAndKeepRawInput(number2, region2);

            // Only EXACT_MATCH counts. NSN_MATCH and SHORT_NSN_MATCH, for example when one number
            // lacks a country code, return false.
            return PhoneNumberUtil.MatchType.EXACT_MATCH.equals(PhoneNumberUtil.getInstance().isNumberMatch(parsed1, parsed2));
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean shouldRequestSMSPermissions(Context applicationContext) {
        // Runtime permissions exist only from API 23 (M). On older versions the permission is
        // granted at install, so no request is needed.
        boolean isCorrectAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        boolean hasPermissions = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        return isCorrectAPI && !hasPermissions;
    }

    /**
     * Formats a masked phone number for country
     * @param phoneNumber
     * @param countryCode
     * @return formatted {String} that is national format: (Area code) XXXX XXX
     */
    public static String formatMaskedPhoneNumberForCountry(String phoneNumber, String countryCode) {
        // An already masked number cannot be parsed, so each '*' is swapped for a bullet and
        // formatting is skipped. For example, "***-***-1234" becomes "•••-•••-1234".
        if (phoneNumber.indexOf('*') >= 0) {
            return phoneNumber.replace('*', '\u2022');
        }

        try {
            Phonenumber.PhoneNumber parsedPhoneNumber = PhoneNumberUtil.getInstance().parseAndKeepRawInput(phoneNumber, countryCode);
            // On a parse failure the input is returned unchanged.
            phoneNumber = PhoneNumberUtil.getInstance().format(parsedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
            // Just leave the phone number as is if it can't be parsed
        }

        return phoneNumber;
    }

    /**
     * Returns a phone number with fields formatted
     * @param phoneNumber {String} Phone number to be formatted
     * @param country {Country}
     * @return {String} formatted As You Type number
     */
    public static String formatPartialPhoneNumberForCountry(String phoneNumber, Country country) {
        AsYouTypeFormatter asYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(country.getIso2());

        // Stays empty if the input has no digits.
        String partiallyFormattedNumber = "";

        // A new formatter is created per call, so the whole string is re-fed each time and only
        // the last result is kept. Separators typed by the user are dropped so the formatter can
        // insert its own.
        for (char c : phoneNumber.toCharArray()) {
            // Skip non-digit characters.
            if (!Character.isDigit(c)) {
                continue;
            }
            partiallyFormattedNumber = asYouTypeFormatter.inputDigit(c);
        }

        return partiallyFormattedNumber;
    }

    /**
     * National number is composed of area code + domestic phone number along with local numbering plan separators (if any)
     * @param phoneNumber
     * @param country
     * @return {String} phone number without country code
     */
    public static String parseNationalPhoneNumberForCountry(String phoneNumber, Country country) {
        final String trimmedPhoneNumber = phoneNumber.trim();

        try {
            Phonenumber.PhoneNumber parsedPhoneNumber = PhoneNumberUtil.getInstance()
                    .parseAndKeepRawInput(trimmedPhoneNumber, country.getIso2());
            // Only the digits of the national significant number are kept, with no separators (an
            // Italian leading zero stays). For example, "+1 (415) 555-0100" becomes "4155550100".
            // Returns null when the input cannot be parsed.
            return PhoneNumberUtil.getInstance().getNationalSignificantNumber(parsedPhoneNumber);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return null;
    }
}
