/*
 * Declares read-write language and country settings as strings, read-only sets of supported codes,
 * and a Canada experience switch.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface GlobalizationDebugInterface {
    var languageCode: String
    var countryCode: String
    var supportedLanguageCodes: String
    var supportedCountryCodes: String
    val supportedLanguageCodeList: Set<String>
    val supportedCountryCodeList: Set<String>
    var isCanadaExperienceEnabled: Boolean
}
