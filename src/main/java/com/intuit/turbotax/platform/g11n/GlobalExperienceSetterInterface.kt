package com.intuit.turbotax.platform.g11n

/**
 * Interface for setting and managing global experience settings.
 * This interface defines methods for clearing, refreshing, and setting
 * country and language codes, as well as supported country and language codes.
 */
interface GlobalExperienceSetterInterface {
    /**
     * This removes the stored override. In GlobalExperience, the current codes change only on the
     * next refreshLocale.
     */
    fun clearCountryCode()
    fun clearLanguageCode()
    fun refreshLocale()
    fun setCountryCode(country: String)
    fun setLanguageCode(language: String)
    fun setSupportedCountryCodes(countryCodes: Set<String>)
    fun setSupportedLanguageCodes(languageCodes: Set<String>)
}
