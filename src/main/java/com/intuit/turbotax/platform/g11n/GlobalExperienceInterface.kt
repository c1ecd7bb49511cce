package com.intuit.turbotax.platform.g11n

import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the interface for managing global experience settings,
 * including supported language and country codes, and current locale.
 *
 * Provides access to the currently selected country and language codes,
 * as well as the current locale. Also exposes reactive flows for
 * observing changes to the country and language codes.
 *
 * This interface is typically implemented by a global experience manager
 * to allow consistent localization across the app.
 */
interface GlobalExperienceInterface {
    /**
     * Set of language codes supported by the application.
     */
    val supportedLanguageCodes: Set<String>

    /**
     * Set of country codes supported by the application.
     */
    val supportedCountryCodes: Set<String>

    /**
     * Current country code.
     */
    val countryCode: String

    /**
     * Current language code.
     */
    val languageCode: String

    /**
     * Current locale.
     */
    val locale: Locale

    /**
     * Flow that emits the current country code.
     */
    val countryCodeFlow: StateFlow<String>

    /**
     * Flow that emits the current language code.
     */
    val languageCodeFlow: StateFlow<String>
}
