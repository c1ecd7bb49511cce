/*
 * Contract for reading and setting language-switch prompt flags, the current language and country,
 * and refreshing supported locales.
 */
package com.intuit.turbotaxuniversal.g11n.repository

interface LanguageSwitchRepositoryInterface {
    var showLanguageSwitchOption: Boolean
    var showLanguageSwitchConfirmation: Boolean
    val isLanguageSwitchFeatureEnabled: Boolean
    var setLanguage: String
    var setCountry: String

    fun isLanguage(languageCode: String): Boolean
    fun refresh()
}
