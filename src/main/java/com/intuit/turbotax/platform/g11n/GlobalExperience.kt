package com.intuit.turbotax.platform.g11n

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Manages global experience settings, including language and country codes.
 * Implements both GlobalExperienceInterface and GlobalExperienceSetterInterface.
 *
 * @property preferencesStore Interface for storing user preferences.
 */
class GlobalExperience(private val preferencesStore: PreferencesStoreInterface)
    : GlobalExperienceInterface, GlobalExperienceSetterInterface {

    /**
     * A null override means no stored choice, so the system locale, or the default locale if that
     * is unsupported, decides.
     */
    private var overrideCountryCode: String? = null
    private var overrideLanguageCode: String? = null

    override val supportedLanguageCodes: MutableSet<String> = mutableSetOf("en")
    override val supportedCountryCodes: MutableSet<String> = mutableSetOf("us")

    private val defaultLocale = Locale.US

    /**
     * The flows must be initialized before the init block, because determineLanguage and
     * determineCountry write to them; moving init above these lines would fail at construction.
     */
    override val countryCodeFlow = MutableStateFlow(defaultLocale.country.lowercase())
    override val languageCodeFlow = MutableStateFlow(defaultLocale.language.lowercase())

    init {
        // Restoring first loads the saved overrides and supported sets, so refreshLocale checks
        // against persisted values rather than only the built-in "en"/"us".
        restorePreferences()
        refreshLocale()
    }

    private val systemLocale: Locale
        get() = Locale.getDefault()

    /**
     * Current country code (read-only, from StateFlow).
     */
    override val countryCode: String
        get() = countryCodeFlow.value

    /**
     * Current language code (read-only, from StateFlow).
     */
    override val languageCode: String
        get() = languageCodeFlow.value

    override val locale: Locale
        get() = Locale(languageCode, countryCode)

    /**
     * Refreshes the current locale settings by updating language and country codes.
     */
    override fun refreshLocale() {
        determineLanguage()
        determineCountry()
    }

    private fun restorePreferences() {
        // A restored override is not checked here. It only takes effect if it is in the supported
        // set when the locale is determined.
        overrideCountryCode = preferencesStore.getString(PREFERENCE_KEY_COUNTRY_CODE)
        overrideLanguageCode = preferencesStore.getString(PREFERENCE_KEY_LANGUAGE_CODE)
        loadSupportedLanguages()
        loadSupportedCountries()
    }

    /**
     * Sets the country code and stores it in preferences.
     *
     * @param country The country code to set. Must be in the supported country codes.
     */
    override fun setCountryCode(country: String) {
        val countryCode = country.lowercase()
        // Unsupported codes are ignored without error, and nothing is stored.
        if (supportedCountryCodes.contains(countryCode)) {
            preferencesStore.putValue(PREFERENCE_KEY_COUNTRY_CODE, countryCode)
            overrideCountryCode = countryCode
            determineCountry()
        }
    }

    /**
     * Sets the language code and stores it in preferences.
     *
     * @param language The language code to set. Must be in the supported language codes.
     */
    override fun setLanguageCode(language: String) {
        val languageCode = language.lowercase()
        if (supportedLanguageCodes.contains(languageCode)) {
            preferencesStore.putValue(PREFERENCE_KEY_LANGUAGE_CODE, languageCode)
            overrideLanguageCode = languageCode
            determineLanguage()
        }
    }

    /**
     * Clears the stored country code from preferences and resets it.
     */
    override fun clearCountryCode() {
        // The flow keeps its current value until refreshLocale is called, because determineCountry
        // is not run here.
        preferencesStore.removeValue(PREFERENCE_KEY_COUNTRY_CODE)
        overrideCountryCode = null
    }

    /**
     * Clears the stored language code from preferences and resets it.
     */
    override fun clearLanguageCode() {
        preferencesStore.removeValue(PREFERENCE_KEY_LANGUAGE_CODE)
        overrideLanguageCode = null
    }

    private fun determineLanguage() {
        var systemLocale = systemLocale
        // Example: with a system locale of fr_FR and supported {"en"}, this falls back to
        // Locale.US, giving "en".
        if (!supportedLanguageCodes.contains(systemLocale.language.lowercase())) {
            systemLocale = this.defaultLocale
        }

        var newLocale = systemLocale
        val overrideLanguageCode = overrideLanguageCode
        // A supported override wins over the system locale. An override that is no longer
        // supported is kept but ignored.
        if (overrideLanguageCode != null && supportedLanguageCodes.contains(overrideLanguageCode)) {
            newLocale = Locale(overrideLanguageCode)
        }

        languageCodeFlow.value = newLocale.language.lowercase()
    }

    private fun determineCountry() {
        var systemLocale = systemLocale
        if (!supportedCountryCodes.contains(systemLocale.country.lowercase())) {
            systemLocale = this.defaultLocale
        }

        var newLocale = systemLocale
        val overrideCountryCode = overrideCountryCode
        if (overrideCountryCode != null && supportedCountryCodes.contains(overrideCountryCode)) {
            // Locale reports the country in upper case, so the value is lowercased before it goes
            // into the flow, matching the stored codes.
            newLocale = Locale("", overrideCountryCode)
        }

        countryCodeFlow.value = newLocale.country.lowercase()
    }

    /**
     * Sets the list of supported language codes.
     *
     * @param languageCodes A set of supported language codes.
     */
    override fun setSupportedLanguageCodes(languageCodes: Set<String>) {
        supportedLanguageCodes.clear()
        // Codes are stored as given, while lookups lowercase their input, so an upper-case entry
        // here can never match.
        supportedLanguageCodes.addAll(languageCodes)
        saveSupportedLanguages()
        refreshLocale()
    }

    /**
     * Sets the list of supported country codes.
     *
     * @param countryCodes A set of supported country codes.
     */
    override fun setSupportedCountryCodes(countryCodes: Set<String>) {
        supportedCountryCodes.clear()
        supportedCountryCodes.addAll(countryCodes)
        saveSupportedCountries()
        refreshLocale()
    }

    private fun loadSupportedLanguages() {
        preferencesStore.getString(PREFERENCE_KEY_SUPPORTED_LANGUAGE_CODES)?.let {
            try {
                // The set is cleared before decoding, so malformed stored JSON leaves it empty
                // rather than at its defaults.
                supportedLanguageCodes.clear()
                val languageCodes = Json.decodeFromString<List<String>>(it)
                supportedLanguageCodes.addAll(languageCodes)
            } catch (_: Exception) {
            }
        }
    }

    private fun saveSupportedLanguages() {
        try {
            // Saving is best effort. A failure is ignored and the previous stored list remains.
            val jsonString = Json.encodeToJsonElement(supportedLanguageCodes).toString()
            preferencesStore.putValue(PREFERENCE_KEY_SUPPORTED_LANGUAGE_CODES, jsonString)
        } catch (_: Exception) {}
    }

    private fun loadSupportedCountries() {
        preferencesStore.getString(PREFERENCE_KEY_SUPPORTED_COUNTRY_CODES)?.let {
            try {
                supportedCountryCodes.clear()
                val countryCodes = Json.decodeFromString<List<String>>(it)
                supportedCountryCodes.addAll(countryCodes)
            } catch (_: Exception) {
            }
        }
    }

    private fun saveSupportedCountries() {
        try {
            val jsonString = Json.encodeToJsonElement(supportedCountryCodes).toString()
            preferencesStore.putValue(PREFERENCE_KEY_SUPPORTED_COUNTRY_CODES, jsonString)
        } catch (_: Exception) {}
    }

    companion object {
        private const val PREFERENCE_KEY_COUNTRY_CODE = "country_code"
        private const val PREFERENCE_KEY_LANGUAGE_CODE = "language_code"
        private const val PREFERENCE_KEY_SUPPORTED_LANGUAGE_CODES = "supported_language_codes"
        private const val PREFERENCE_KEY_SUPPORTED_COUNTRY_CODES = "supported_country_codes"
    }
}
