package com.intuit.turbotax.platform.g11n

import com.intuit.turbotax.platform.preferences.PreferencesStore
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * Manager for global experience settings, including language and country codes.
 *
 * This class uses a shared GlobalExperience instance to provide access to the current
 * country and language codes, as well as supported countries and languages lists. It also
 * allows setting global parameters such as supported countries and languages.
 */
class GlobalExperienceManager
    : GlobalExperienceInterface by experience, GlobalExperienceSetterInterface by experience {

        // The companion holds the only GlobalExperience, so every GlobalExperienceManager instance
        // and currentExperience delegate to the same state.
        companion object {
            private const val REALM = "Globalization"
            /**
             * It is created when the companion is first used, reading preferences from the
             * "Globalization" realm at that moment.
             */
            private val experience = GlobalExperience(PreferencesStore.get(REALM))
    
            /**
             * Set the list of supported countries
             */
            fun setSupportedCountryCodes(countryCodes: Set<String>) {
                // This also persists the set and re-runs locale selection, so the flows may emit
                // new values.
                experience.setSupportedCountryCodes(countryCodes)
            }

            /**
             * Set the list of supported languages
             */
            fun setSupportedLanguageCodes(languageCodes: Set<String>) {
                experience.setSupportedLanguageCodes(languageCodes)
            }

            /**
             * Returns the current [GlobalExperienceInterface] instance.
             * Use this to access global experience properties and flows.
             */
            val currentExperience: GlobalExperienceInterface get() = experience
        }
    }
