/*
 * Builds the developer screen for tax home settings: one list picks the tax home version and five
 * switches turn single tax home features on or off. Each setup method looks up its preference by
 * key, loads the current value from the view model, and attaches the shared
 * preferenceChangeListener. When a setting changes, the listener writes the new value to the view
 * model, copies the view model's value back onto the widget, and saves it with
 * savePreferenceValue. The setup methods must run after the XML is inflated, because each looks up
 * its preference with !! and throws if the key is missing.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig

class TaxHomePreferenceFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must come first: every setup call below looks up a preference from this XML and
        // would throw on a missing key.
        addPreferencesFromResource(R.xml.taxhome_developer_options)
        setupVersion()
        setupEnableNextBestAction()
        setupEnableTimeEstimate()
        setupEnableProgress()
        setupSectionUiEnabled()
        setupEnableLock()
    }

    private fun setupVersion() {
        val versionListPreference =
            findPreference<ListPreference>(KEY_VERSION)!!.apply {
                // Labels and stored values are both enum names, so the string the listener
                // receives can be matched back to a TaxHomeConfig.Version.
                entries = viewModel.supportedTaxHomeVersions.map { it.name }.toTypedArray()
                entryValues = viewModel.supportedTaxHomeVersions.map { it.name }.toTypedArray()

                // If the current version is not in the supported list, findIndexOfValue returns -1
                // and the first supported entry is selected. The summary still shows the current
                // version's name.
                val selectedVersionIndex = findIndexOfValue(viewModel.taxHomeVersion.name)
                setValueIndex(if (selectedVersionIndex == -1) 0 else selectedVersionIndex)
                summary = viewModel.taxHomeVersion.name
                onPreferenceChangeListener = preferenceChangeListener
            }
    }

    private fun setupEnableNextBestAction() {
        findPreference<SwitchPreferenceCompat>(KEY_NBA)!!.apply {
            isChecked = viewModel.isTaxHomeNextBestActionEnabled
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupEnableTimeEstimate() {
        findPreference<SwitchPreferenceCompat>(KEY_TIME_ESTIMATE)!!.apply {
            isChecked = viewModel.isTaxHomeTimeEstimateEnabled
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupEnableProgress() {
        findPreference<SwitchPreferenceCompat>(KEY_PROGRESS)!!.apply {
            isChecked = viewModel.isTaxHomeProgressEnabled
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupSectionUiEnabled() {
        findPreference<SwitchPreferenceCompat>(KEY_SECTION_UI)!!.apply {
            isChecked = viewModel.isTaxHomeSectionUiEnabled
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupEnableLock() {
        findPreference<SwitchPreferenceCompat>(KEY_LOCK)!!.apply {
            isChecked = viewModel.isTaxHomeLockEnabled
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * One listener serves all six keys and chooses a branch by preference key. Returning true
     * accepts the change, and returning false rejects it.
     */
    private val preferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
        val newValueString = newValue.toString()
        // An empty value is rejected before any branch runs, so neither the view model nor the
        // saved value changes.
        if (newValueString.isEmpty()) {
            return@OnPreferenceChangeListener false
        }
        when (preference?.key) {
            KEY_VERSION -> {
                val taxHomeVersionPreference = preference as ListPreference
                // The list's value is set before the name lookup. If no Version name matches
                // exactly, the lookup returns false and leaves the view model and the saved value
                // as they were.
                taxHomeVersionPreference.value = newValueString
                val versionEnumValue = TaxHomeConfig.Version.values().find { version ->
                    version.name == newValueString
                } ?: return@OnPreferenceChangeListener false

                viewModel.taxHomeVersion = versionEnumValue
                // Because labels equal values, entry here is the enum name that was just selected.
                taxHomeVersionPreference.summary =
                    taxHomeVersionPreference.entry
                savePreferenceValue(preference.key, newValueString)

                true
            }
            KEY_NBA -> {
                // A switch's new value is a Boolean, so toString gives "true" or "false".
                // String.toBoolean returns true only for "true", ignoring case.
                val value = newValueString.toBoolean()
                viewModel.isTaxHomeNextBestActionEnabled = value
                (preference as SwitchPreferenceCompat).isChecked =
                    viewModel.isTaxHomeNextBestActionEnabled
                savePreferenceValue(preference.key, viewModel.isTaxHomeNextBestActionEnabled)

                true
            }
            KEY_TIME_ESTIMATE -> {
                val value = newValueString.toBoolean()
                viewModel.isTaxHomeTimeEstimateEnabled = value
                (preference as SwitchPreferenceCompat).isChecked =
                    viewModel.isTaxHomeTimeEstimateEnabled
                savePreferenceValue(preference.key, viewModel.isTaxHomeTimeEstimateEnabled)

                true
            }
            KEY_PROGRESS -> {
                val value = newValueString.toBoolean()
                viewModel.isTaxHomeProgressEnabled = value
                (preference as SwitchPreferenceCompat).isChecked =
                    viewModel.isTaxHomeProgressEnabled
                savePreferenceValue(
                    preference.key,
                    viewModel.isTaxHomeProgressEnabled
                )

                true
            }
            KEY_SECTION_UI -> {
                val value = newValueString.toBoolean()
                viewModel.isTaxHomeSectionUiEnabled = value
                (preference as SwitchPreferenceCompat).isChecked =
                    viewModel.isTaxHomeSectionUiEnabled
                savePreferenceValue(
                    preference.key,
                    viewModel.isTaxHomeSectionUiEnabled
                )

                true
            }
            KEY_LOCK -> {
                val value = newValueString.toBoolean()
                viewModel.isTaxHomeLockEnabled = value
                (preference as SwitchPreferenceCompat).isChecked =
                    viewModel.isTaxHomeLockEnabled
                savePreferenceValue(
                    preference.key,
                    viewModel.isTaxHomeLockEnabled
                )

                true
            }
            else -> false
        }
    }

    override val toolbarTitle: String get() = getString(R.string.taxHome)

    companion object {
        // These keys are the lookup keys for preferences in taxhome_developer_options, and the
        // listener's when branches compare against the same keys.
        private const val KEY_VERSION = "key_tax_home_version"
        private const val KEY_NBA = "key_tax_home_enable_nba"
        private const val KEY_TIME_ESTIMATE = "key_tax_home_enable_time_estimate"
        private const val KEY_PROGRESS = "key_tax_home_enable_progress"
        private const val KEY_SECTION_UI = "key_tax_home_enable_section_ui"
        private const val KEY_LOCK = "key_tax_home_enable_lock"
    }
}
