/*
 * Builds the globalization developer screen from an XML resource, filling a country list, a
 * language list, two free-text fields of supported codes and a Canada switch from viewModel. All
 * five wired preferences report edits to one listener, which writes the new value into viewModel,
 * updates the row's summary and passes the key and value to savePreferenceValue. Editing a
 * supported-codes field runs setupLanguage or setupCountry again, so the matching list is rebuilt
 * from viewModel after its codes change. A separate row, matched on click, opens
 * CanadaTaxReturnActivity.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.content.Intent
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.canadaLegacy.ui.CanadaTaxReturnActivity
import java.util.Locale

class GlobalizationPreferenceFragment : BasePreferenceFragment() {

    /**
     * A getter, so the title is read from the string resource on each access.
     */
    override val toolbarTitle: String get() {
        return getString(R.string.globalization)
    }

    /**
     * Only the launch_canada_legacy row has its own action; every click, that one included, is
     * still passed to super and super's result is returned.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference?.key == KEY_LAUNCH_CA_LEGACY) {
            launchCanadaLegacyExperience()
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * The XML must be inflated first: each setup method casts findPreference's result to a
     * non-null type, so a key missing from globalization_developer_options, or bound to another
     * preference type, makes the cast throw here.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.globalization_developer_options)
        setupCountry()
        setupLanguage()
        setupSupportedLanguages()
        setupSupportedCountries()
        setupCanadaExperienceEnabledConfig()
    }

    /**
     * One listener serves all five wired preferences. As a property it is built during
     * construction, before the framework calls onCreatePreferences, so the setup methods always
     * find it set. Returning true accepts the change and lets the preference keep the value;
     * returning false drops it.
     */
    private val preferenceChangeListener: Preference.OnPreferenceChangeListener =
        object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, changedValue: Any?): Boolean {

                val newValue = changedValue.toString()
                // A switch sends a Boolean, which becomes "true" or "false" and is never empty; an
                // edit text cleared to an empty string is rejected here, so neither
                // supported-codes field can be saved empty through this listener.
                if (newValue.isEmpty()) {
                    return false
                }

                when {
                    // The Canada switch key comes from a string resource rather than a companion
                    // constant. toBoolean gives true only for "true" in any letter case; any other
                    // text turns the experience off.
                    preference?.key == getString(R.string.key_enable_canada_experience) -> {
                        val key = preference.key
                        viewModel.isCanadaExperienceEnabled = newValue.toBoolean()
                        (preference as SwitchPreferenceCompat).setChecked(viewModel.isCanadaExperienceEnabled)
                        savePreferenceValue(key, viewModel.isCanadaExperienceEnabled)
                    }

                    preference?.key == KEY_COUNTRY -> {
                        val key = preference.key
                        val preferenceCountry = preference as ListPreference
                        preferenceCountry.value = newValue
                        preferenceCountry.summary = preferenceCountry.entry
                        viewModel.countryCode = newValue
                        // displayCountry is localized to the device's default locale, so with
                        // English as the default, "CA" becomes "Canada". The flag icon is chosen
                        // from the same code.
                        preferenceCountry.summary = Locale("", newValue).displayCountry
                        preferenceCountry.setCountryIcon(newValue)
                        savePreferenceValue(key, newValue)
                    }

                    preference?.key == KEY_LANGUAGE -> {
                        val key = preference.key
                        val preferenceLanguage = preference as ListPreference
                        preferenceLanguage.value = newValue
                        viewModel.languageCode = newValue
                        preferenceLanguage.summary = (preferenceLanguage).entry
                        // Locale(code, "") builds a language-only locale, so under an English
                        // default locale "fr" shows as "French".
                        preferenceLanguage.summary =
                            Locale(viewModel.languageCode, "").displayLanguage
                        savePreferenceValue(key, newValue)
                    }

                    preference?.key == KEY_SUPPORTED_LANGUAGES -> {
                        val key = preference.key
                        viewModel.supportedLanguageCodes = newValue
                        preference.summary = viewModel.supportedLanguageCodes
                        savePreferenceValue(key, viewModel.supportedLanguageCodes)
                        // Re-reads viewModel.supportedLanguageCodeList into the language list and
                        // re-selects viewModel.languageCode, falling back to the first entry if
                        // that code is no longer offered.
                        setupLanguage()
                    }

                    preference?.key == KEY_SUPPORTED_COUNTRIES -> {
                        val key = preference.key
                        viewModel.supportedCountryCodes = newValue
                        preference.summary = viewModel.supportedCountryCodes
                        savePreferenceValue(key, viewModel.supportedCountryCodes)
                        // The same rebuild for the country list, after its supported codes change.
                        setupCountry()
                    }
                    else -> {
                        // Keys not handled above are rejected, so the preference keeps its old
                        // value.
                        return false
                    }
                }
                return true
            }
        }

    /**
     * Seeds the checked state from viewModel and wires the listener; nothing else is set up for
     * this switch.
     */
    private fun setupCanadaExperienceEnabledConfig() {
        (findPreference<Preference>(getString(R.string.key_enable_canada_experience)) as SwitchPreferenceCompat).let {
            it.isChecked = viewModel.isCanadaExperienceEnabled
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupCountry() {
        (findPreference<Preference>(KEY_COUNTRY) as ListPreference).let { preferenceCountry ->
            preferenceCountry.entries = viewModel.supportedCountryCodeList.map {
                Locale("", it).displayCountry
            }.toTypedArray()

            preferenceCountry.entryValues = viewModel.supportedCountryCodeList.toTypedArray()
            val value = viewModel.countryCode
            // Entries hold display names and entryValues hold the raw codes, index for index, so
            // the list shows names but stores codes. Example: with supportedCountryCodeList [US,
            // CA] and countryCode CA, findIndexOfValue returns 1 and the second row is selected; a
            // code absent from the list returns NOT_FOUND, and the first row is selected instead.
            val valueIndex = preferenceCountry.findIndexOfValue(value)
            preferenceCountry.setValueIndex(if (valueIndex == NOT_FOUND) DEFAULT else valueIndex)
            preferenceCountry.summary = Locale("", value).displayCountry
            preferenceCountry.setCountryIcon(value)
            preferenceCountry.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Mirrors setupCountry for languages. It also runs again from the listener whenever the
     * supported-languages text changes, and each run replaces entries and entryValues.
     */
    private fun setupLanguage() {
        (findPreference<Preference>(KEY_LANGUAGE) as ListPreference).let { preferenceLanguage ->
            preferenceLanguage.entries = viewModel.supportedLanguageCodeList.map {
                Locale(it, "").displayLanguage
            }.toTypedArray()

            preferenceLanguage.entryValues = viewModel.supportedLanguageCodeList.toTypedArray()

            val value = viewModel.languageCode
            val valueIndex = preferenceLanguage.findIndexOfValue(value)
            preferenceLanguage.setValueIndex(if (valueIndex == NOT_FOUND) DEFAULT else valueIndex)
            preferenceLanguage.summary = Locale(viewModel.languageCode, "").displayLanguage
            preferenceLanguage.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * The text and the summary both show viewModel.supportedLanguageCodes exactly as stored; the
     * codes are not split or checked here.
     */
    private fun setupSupportedLanguages() {
        (findPreference<Preference>(KEY_SUPPORTED_LANGUAGES) as EditTextPreference).let {
            val supportedLanguages = viewModel.supportedLanguageCodes
            it.text = supportedLanguages
            it.summary = supportedLanguages
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Same as setupSupportedLanguages, for the country codes.
     */
    private fun setupSupportedCountries() {
        (findPreference<Preference>(KEY_SUPPORTED_COUNTRIES) as EditTextPreference).let {
            val supportedCountries = viewModel.supportedCountryCodes
            it.text = supportedCountries
            it.summary = supportedCountries
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun launchCanadaLegacyExperience() {
        // Uses Fragment.startActivity, so the fragment must be attached when the row is clicked.
        startActivity(Intent(context, CanadaTaxReturnActivity::class.java))
    }

    /**
     * Each key must equal the key in globalization_developer_options. NOT_FOUND is what
     * ListPreference.findIndexOfValue returns on a miss, and DEFAULT selects the first entry.
     */
    companion object {
        private const val KEY_LAUNCH_CA_LEGACY = "launch_canada_legacy"
        private const val KEY_COUNTRY = "country"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_SUPPORTED_LANGUAGES = "supportedLanguages"
        private const val KEY_SUPPORTED_COUNTRIES = "supportedCountries"
        private const val NOT_FOUND = -1
        private const val DEFAULT = 0
    }
}
