/*
 * Collects shared constants: preference file and key names, JSON file paths, data keys for
 * computed tax values, service endpoints, external app package names with their web URLs, language
 * codes and section names.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

public class Constants {

    // stores user preferences who wants to see survey screen again
    public static final String SURVEY_SCREEN_SHOWN = "SURVEY_SCREEN_SHOWN";

    // JSON Constants
    public static final String INCOME_JSON_FILENAME = "json/taxcaster_income.json";
    /**
     * Relative paths, one file per input section, matching the MY_INFO, INCOME and TAX_BREAK
     * section names below.
     */
    public static final String MY_INFO_JSON_FILENAME = "json/taxcaster_myInfo.json";
    public static final String TAX_BREAK_JSON_FILENAME = "json/taxcaster_taxbreak.json";

    // DataKeys
    public static final String ADDITIONAL_TAX = "additionalTax";
    /**
     * Keys for individual result values. Each string is the camelCase form of its constant name;
     * for example, TOTAL_INCOME is "totalIncome".
     */
    public static final String REGULAR_TAX = "regularTax";
    public static final String AMT = "amt";
    public static final String REFUND = "refund";
    public static final String TP_IRA_CONTRIB_LIMIT = "tpIraContribLimit";
    public static final String SP_IRA_CONTRIB_LIMIT = "spIraContribLimit";
    public static final String TAXABLE_INCOME = "taxableIncome";
    public static final String TOTAL_DEDUCTIONS = "totalDeductions";
    public static final String TOTAL_EXEMPTIONS = "totalExemptions";
    public static final String TOTAL_INCOME = "totalIncome";
    public static final String TOTAL_PAYMENTS = "totalPayments";
    public static final String TOTAL_CREDITS = "totalCredits";
    public static final String REGULAR_TAX_BRACKET = "regularTaxBracket";

    // Analytics Constants
    public static final String ANALYTICS_URL = "https://analytics.example/trinity/v1/";

    // Device ID KEY
    public static final String MOBILE_DEVICE_ID_KEY =
            "https://device-identity.example/deviceidentityservice/mobileidentity/";

    // Play Store Package Name
    public static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
    /**
     * Holds the same feature string that AppLauncherUtils passes as a literal to hasSystemFeature.
     */
    public static final String CHROMEBOOK_PREFFIX = "org.chromium.arc";

    // Mint Constants
    public static final String MINT_PACKAGE_NAME = "com.mint";
    /**
     * Each web URL follows the package name it pairs with, and AppLauncherUtils takes a package
     * and a URL together.
     */
    public static final String MINT_WEB_URL = "https://www.budget-app.example/";

    // TurboTax Constants
    public static final String TURBO_TAX_PACKAGE_NAME = "com.intuit.turbotax.mobile";
    public static final String TURBO_TAX_WEB_URL = "https://tax-app.example/";

    // Turbo Constants
    public static final String TURBO_PACKAGE_NAME = "com.intuit.turbo";
    public static final String TURBO_WEB_URL = "https://score-app.example/";

    // Shared Preferences
    public static final String USER_INPUT_DATA_FILE = "user_input_data_file";
    /**
     * SharedPreferences file names used by PreferenceUtils. Booleans go to USER_PREFERENCE;
     * strings, including the persisted device id, go to USER_INPUT_DATA_FILE.
     */
    public static final String USER_PREFERENCE = "user_preference";

    /**
     * A fixed value, not read from the system clock, so it changes only when edited here.
     */
    public static final int CURRENT_YEAR = 2021;
    /**
     * These language codes pair with ENGLISH_TITLE and SPANISH_TITLE below, and each title is
     * written in its own language.
     */
    public static final String ENGLISH_CODE = "en";
    public static final String SPANISH_CODE = "es";
    /**
     * Upper-case section names, distinct from the lower-case page names in Beacons.PageView.
     */
    public static final String MY_INFO = "MY_INFO";
    public static final String INCOME = "INCOME";
    public static final String TAX_BREAK = "TAX_BREAK";
    public static final String REVIEW = "REVIEW";
    public static final String ENGLISH_TITLE = "English";
    public static final String SPANISH_TITLE = "Español";
}
