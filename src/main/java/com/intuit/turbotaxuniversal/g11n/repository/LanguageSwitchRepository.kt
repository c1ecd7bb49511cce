/*
 * Decides whether the language-switch option and its confirmation should be shown by combining a
 * remote config switch, the current locale language and flags saved in the globalization
 * preferences store. It reads the current language and country from the global experience and
 * writes them through a separate setter. It also pushes the configured supported locales before a
 * locale refresh.
 */
package com.intuit.turbotaxuniversal.g11n.repository

import com.intuit.turbotaxuniversal.dagger.qualifiers.GlobalizationPreferenceStore
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import javax.inject.Inject

class LanguageSwitchRepository @Inject constructor(
    @GlobalizationPreferenceStore private val preferencesStore: PreferencesStoreInterface,
    private val configurationInterface: ConfigurationInterface,
    private val globalExperienceInterface: GlobalExperienceInterface,
    private val globalExperienceSetter: GlobalExperienceSetterInterface,
) : LanguageSwitchRepositoryInterface {
    companion object {
        private const val SHOULD_SHOW_LANGUAGE_SWITCH_OPTION = "should_show_language_switch_option"
        private const val SHOULD_LANGUAGE_SWITCH_CONFIRMATION = "should_show_language_switch_confirmation"
    }

    /**
     * True only when switching is enabled, the locale language is "es" and the saved flag is true
     * or unset; the setter saves the flag without touching the other conditions.
     */
    override var showLanguageSwitchOption: Boolean
        get() = configurationInterface.globalization.isLanguageSwitchEnabled  && isLanguage(Language.SPANISH.id) && (preferencesStore.getBoolean(
            SHOULD_SHOW_LANGUAGE_SWITCH_OPTION
        ) ?: true)
        set(value) {
            preferencesStore.putValue(SHOULD_SHOW_LANGUAGE_SWITCH_OPTION, value)
        }

    /**
     * Shown only once the option is hidden: for example Spanish, switching enabled, option flag
     * saved false and no confirmation flag gives true.
     */
    override var showLanguageSwitchConfirmation: Boolean
        get() = configurationInterface.globalization.isLanguageSwitchEnabled  && isLanguage(Language.SPANISH.id) && !showLanguageSwitchOption  && (preferencesStore.getBoolean(
            SHOULD_LANGUAGE_SWITCH_CONFIRMATION, true) ?: true)
        set(value) {
            preferencesStore.putValue(SHOULD_LANGUAGE_SWITCH_CONFIRMATION, value)
        }

    override val isLanguageSwitchFeatureEnabled: Boolean
        get() = configurationInterface.globalization.isLanguageSwitchEnabled

    override var setLanguage: String
        get() = globalExperienceInterface.languageCode
        set(value) { globalExperienceSetter.setLanguageCode(value) }

    override var setCountry: String
        get() = globalExperienceInterface.countryCode
        set(value) { globalExperienceSetter.setCountryCode(value) }


    /**
     * Compares against the locale's language, not the languageCode property.
     */
    override fun isLanguage(languageCode: String): Boolean {
        return languageCode.contentEquals(globalExperienceInterface.locale.language)
    }

    /**
     * The supported lists are set first, and refreshLocale is called last.
     */
    override fun refresh() {
        globalExperienceSetter.setSupportedLanguageCodes(configurationInterface.globalization.supportedLanguages)
        globalExperienceSetter.setSupportedCountryCodes(configurationInterface.globalization.supportedCountries)
        globalExperienceSetter.refreshLocale()
    }
}
