package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.widgets.SrsListPreference
import com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel

/**
 * Preference fragment specifically for SRS configuration developer options.
 * Handles SRS-related settings like configuration host, alias, version, and swimlane selection.
 */
class SRSPreferenceFragment : BasePreferenceFragment() {

    companion object {
        const val KEY_OVERRIDE_CAAS_SRS_SETTINGS = "override_caas_srs_settings"
        const val KEY_SRS_CONFIG_HOST = "srs_config_host"
        const val KEY_SRS_HOST = "srs_host"
        const val KEY_SRS_JSON = "srs_json"
        const val KEY_SRS_ALIAS = "srs_alias"
        const val KEY_SRS_SWIMLANE = "srs_swimlane"
        const val KEY_SRS_TTO_VERSION = "srs_tto_version"
    }

    private val preferenceChangeListener = object : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(preference: Preference, newDebug: Any?): Boolean {
            // null newValue becomes the text "null", not empty, so it passes the empty check
            // below.
            val newValue = newDebug.toString()

            // Handle null or invalid preference
            if (preference == null) return false

            // Handle empty or uninitialized preference values
            if (newValue.isEmpty()) {
                // Returning false rejects the change, so the framework leaves the stored value as
                // it was.
                return false
            }

            // Keys not listed here fall through to false, so their change is rejected.
            when (preference.key) {
                KEY_OVERRIDE_CAAS_SRS_SETTINGS -> {
                    val isEnabled = newValue.toBoolean()
                    if (!isEnabled) {
                        // Session info is cleared only when the override is switched off;
                        // switching it on keeps what was there.
                        viewModel.resetSessionInfo() // Reset if disabled
                    }
                    toggleSrsItemEnabled(isEnabled) // Toggle enables/disables UI elements
                    // The cast assumes this key is bound to a switch; any other type throws
                    // ClassCastException.
                    val pref = preference as SwitchPreferenceCompat
                    pref.isChecked = isEnabled
                    savePreferenceValue(preference.key, isEnabled)

                    return true
                }
                // Picking a config host starts an async JSON fetch; the alias, version and
                // swimlane lists are rebuilt only in the callback.
                KEY_SRS_CONFIG_HOST -> {
                    // Notify user about fetching alias JSON
                    showToast(getString(R.string.validating_alias_Json))

                    // Fetch SRS JSON data for the selected config host
                    viewModel.fetchSRSJson(newValue, requireContext()) {
                        // Runs after the fetch finishes, by which point the fields set below have
                        // already changed.
                        updateSrsFieldsCallback()
                    }

                    // Update preference value and summary
                    val pref = preference as ListPreference
                    // The value is set by hand here and true is still returned, so the framework
                    // may persist it a second time.
                    pref.value = newValue // Update the value
                    pref.summary = pref.entry

                    // Get the corresponding index of the new host value
                    val indexOfValue = pref.findIndexOfValue(newValue)

                    // Update the associated SRS host preference value and summary
                    val srsHostPref = findPreference<Preference>(KEY_SRS_HOST) as ListPreference
                    // Host and config host lists are kept in step by position. If newValue is
                    // missing, findIndexOfValue gives -1, which setValueIndex cannot take.
                    srsHostPref.setValueIndex(indexOfValue) // Sync index with SRS Host
                    srsHostPref.summary = srsHostPref.entry // Update summary of SRS Host

                    // Save the new value
                    savePreferenceValue(preference.key, newValue)

                    return true
                }
                // An alias change cascades: versions are rebuilt, then swimlanes.
                KEY_SRS_ALIAS -> {
                    // Update preference value and summary
                    val pref = preference as SrsListPreference
                    pref.value = newValue // Update the value
                    pref.summary = pref.entry


                    // Notify the viewModel about the changed parameter
                    viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.Alias, newValue)

                    // Refresh dependent SRS fields
                    refreshSrsTtoVersion(newValue)

                    // Save the new value
                    savePreferenceValue(preference.key, newValue)

                    return true
                }
                // A version change rebuilds only the swimlanes, for the current alias.
                KEY_SRS_TTO_VERSION -> {
                    // Update preference value and summary
                    val pref = preference as SrsListPreference
                    pref.value = newValue // Update the value
                    pref.summary = pref.entry


                    // Notify the viewModel about the changed parameter
                    viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.TTOVersion, newValue)

                    // Refresh dependent SRS field
                    refreshSrsSwimlane(newValue)

                    // Save the new value
                    savePreferenceValue(preference.key, newValue)

                    return true
                }
                // Swimlane is the last link in the chain, so nothing else is refreshed.
                KEY_SRS_SWIMLANE -> {
                    // Update preference value and summary
                    val pref = preference as SrsListPreference
                    pref.value = newValue // Update the value
                    pref.summary = pref.entry



                    // Notify the viewModel about the changed parameter
                    viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.Swimlane, newValue)

                    // Save the new value
                    savePreferenceValue(preference.key, newValue)

                    return true
                }
            }

            // Only reached for keys not handled above.
            return false
        }
    }

    override val toolbarTitle: String get() {
        return getString(R.string.srs_settings)
    }


    /**
     * Called after the SRS JSON fetch. If the host is not valid, the alias, version and swimlane
     * fields are disabled and left as they were.
     */
    fun updateSrsFieldsCallback() {
        if (!viewModel.isSRSHostValid) {
            toggleSrsItemEnabled(false)
            val overrideCaas = findPreference<Preference>(KEY_OVERRIDE_CAAS_SRS_SETTINGS) as SwitchPreferenceCompat
            findPreference<Preference>(KEY_SRS_CONFIG_HOST)?.isEnabled = overrideCaas.isChecked
            return
        }

        // Find the alias and version preferences
        val srsAlias = findPreference<Preference>(KEY_SRS_ALIAS)
        val srsAliasList = srsAlias as SrsListPreference
        val srsVersion = findPreference<Preference>(KEY_SRS_TTO_VERSION) as SrsListPreference

        // Set up SRS alias preference
        srsAliasList.setEntries(viewModel.getSRSAliases())
        // Always resets to the first alias, so an alias chosen before the fetch is lost. An empty
        // alias list would make index 0 out of range.
        srsAliasList.setValueIndex(0)

        srsAliasList.summary = srsAliasList.entry
        viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.Alias, srsAliasList.value)

        srsAliasList.isEnabled = true

        // Refresh alias-dependent SRS fields
        val srsAliasValue = srsAliasList.value
        // This already refreshes the swimlanes, so the call below rebuilds them again with the
        // same alias and version.
        refreshSrsTtoVersion(srsAliasValue)

        val aliasValue = srsAliasList.value
        val tto_version = srsVersion.value

        refreshSrsSwimlane(aliasValue,tto_version)

        savePreferenceValue(KEY_SRS_ALIAS, aliasValue)
        savePreferenceValue(KEY_SRS_TTO_VERSION, tto_version)
        savePreferenceValue(KEY_SRS_SWIMLANE, (findPreference<Preference>(KEY_SRS_SWIMLANE) as SrsListPreference).value)

    }

    /**
     * Refreshes the SRS TTO Version based on the given alias value
     */
    private fun refreshSrsTtoVersion(aliasValue: String) {
         // Versions depend on the alias, so the old selection is dropped and index 0 is picked.
         val srsVersion = findPreference<Preference>(KEY_SRS_TTO_VERSION) as SrsListPreference
        srsVersion.setEntries(viewModel.getSRSVersions(aliasValue))
        srsVersion.setValueIndex(0)
        viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.TTOVersion, srsVersion.value)

        srsVersion.summary = srsVersion.entry

        srsVersion.isEnabled = true
        // The swimlane list has to follow the new version, or it would show lanes for the old one.
        refreshSrsSwimlane(aliasValue, srsVersion.value)
    }

    /**
     * Refreshes the SRS Swimlane based on the given TTO version and the selected alias
     */
    private fun refreshSrsSwimlane(ttoValue: String) {
        // Reads the alias currently stored in the alias preference, not one passed in.
        val savedSrsAlias = findPreference<Preference>(KEY_SRS_ALIAS) as SrsListPreference
        val alias = savedSrsAlias.value
        refreshSrsSwimlane(alias,ttoValue)
    }

    /**
     * Unlike alias and version, the swimlane keeps its earlier choice when it is still in the new
     * list.
     */
    private fun refreshSrsSwimlane(alias: String,  tto_version : String) {
        val srsSwimlane = findPreference<Preference>(KEY_SRS_SWIMLANE) as SrsListPreference

        // Retrieve the current value of srsSwimlane
        val preSwimlaneValue = srsSwimlane.value

        // Update swimlane entries based on the given alias and version values
        val updatedSwimlanes = viewModel.getSRSSwimlanes(alias,tto_version)
        srsSwimlane.setEntries(updatedSwimlanes)


        // Keep the previous swimlane if it is still available
        if (updatedSwimlanes.contains(preSwimlaneValue)) {
            // Example: with "a" selected and new entries ["b","a"], "a" stays selected instead of
            // jumping to "b".
            srsSwimlane.setValue(preSwimlaneValue)
        } else {
            // An empty entry list would make index 0 out of range.
            srsSwimlane.setValueIndex(0) // Default to index 0
        }

        srsSwimlane.summary = srsSwimlane.entry
        viewModel.updateSessionInfo(DeveloperOptionsViewModel.SessionParameter.Swimlane, srsSwimlane.value)
        srsSwimlane.isEnabled = true
    }

    /**
     * Toggles whether SRS settings can be edited or just viewed
     */
    private fun toggleSrsItemEnabled(isEnabled: Boolean) {
        // All four casts throw if a key is missing from the XML or bound to another preference
        // type.
        val srsAlias = findPreference<Preference>(KEY_SRS_ALIAS) as SrsListPreference
        val srsVersion = findPreference<Preference>(KEY_SRS_TTO_VERSION) as SrsListPreference
        val srsSwimlane = findPreference<Preference>(KEY_SRS_SWIMLANE) as SrsListPreference
        val srsConfigHost = findPreference<Preference>(KEY_SRS_CONFIG_HOST) as ListPreference

        srsAlias.isEnabled = isEnabled
        srsVersion.isEnabled = isEnabled
        srsSwimlane.isEnabled = isEnabled
        // The host list is locked along with the others, so it cannot be changed while the
        // override is off.
        srsConfigHost.isEnabled =  isEnabled



    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load SRS developer options preferences from XML
        addPreferencesFromResource(R.xml.srs_developer_options)
        // Must run after the XML is loaded, because it looks preferences up by key.
        initializeSrsConfig()  // Initialize SRS-related settings
        // Runs last, so the switch state decides the final enabled state over what
        // initializeSrsConfig set.
        updateOverrideCaasSrsPref()  // Update the option to override CAAS SRS settings
    }

    /**
     * Updates the behavior of the "Override CAAS SRS Settings" preference
     */
    private fun updateOverrideCaasSrsPref() {
        val overrideCaas = findPreference<Preference>(KEY_OVERRIDE_CAAS_SRS_SETTINGS) as SwitchPreferenceCompat
        toggleSrsItemEnabled(overrideCaas.isChecked)
        overrideCaas.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * Initializes the SRS configuration by setting default entries and listeners
     */
    private fun initializeSrsConfig() {
        // The srs_host preference is read and shown, but it gets no change listener, so it only
        // changes through the config host sync.
        val srsConfigHost = findPreference<Preference>(KEY_SRS_CONFIG_HOST) as ListPreference
        val srsHost = findPreference<Preference>(KEY_SRS_HOST) as ListPreference
        val srsAlias = findPreference<Preference>(KEY_SRS_ALIAS) as SrsListPreference
        val srsSwimlane = findPreference<Preference>(KEY_SRS_SWIMLANE) as SrsListPreference
        val srsVersion = findPreference<Preference>(KEY_SRS_TTO_VERSION) as SrsListPreference

        // Load saved SRS JSON and initialize viewModel
        val jsonFile = viewModel.srsJson

        // Without saved JSON, the host check below decides whether the fields stay disabled.
        if (jsonFile != null) {
            viewModel.loadSRSJson(jsonFile)
        }

        // The host check right after can still disable the fields even when the override is on.
        toggleSrsItemEnabled(viewModel.isOverrideCaasSrsSettings)

        if (!viewModel.isSRSHostValid) {
            toggleSrsItemEnabled(false)
        } else {
            // Initialize entries for SRS alias preference
            srsAlias.setEntries(viewModel.getSRSAliases())
            // Swimlanes are built from the stored version before the version entries are reloaded,
            // so they follow the saved selection.
            srsSwimlane.setEntries(viewModel.getSRSSwimlanes(srsAlias.value,srsVersion.value))
            srsVersion.setEntries(viewModel.getSRSVersions(srsAlias.value))
        }

        // Summaries come from the current selection; a value not in the entries gives a null
        // summary.
        srsConfigHost.summary = srsConfigHost.entry

        srsConfigHost.onPreferenceChangeListener = preferenceChangeListener

        srsHost.summary = srsHost.entry

        srsAlias.summary = srsAlias.entry

        srsAlias.onPreferenceChangeListener = preferenceChangeListener

        srsSwimlane.summary = srsSwimlane.entry

        srsSwimlane.onPreferenceChangeListener = preferenceChangeListener

        srsVersion.summary = srsVersion.entry

        srsVersion.onPreferenceChangeListener = preferenceChangeListener
    }
}
