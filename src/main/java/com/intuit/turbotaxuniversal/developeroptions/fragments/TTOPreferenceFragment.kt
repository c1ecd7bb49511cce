package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.content.Intent
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsShowActivity

/**
 * Preference fragment specifically for managing TTO configuration developer options.
 * Handles settings related to TTO start page, downlevel configuration, and debugging features.
 */
class TTOPreferenceFragment : BasePreferenceFragment() {

    /**
     * These keys have to match the ones in tto_developer_options.
     */
    companion object {
        /** Preference key for TTO downlevel configuration setting */
        private const val KEY_TTO_DOWN_LEVEL = "tto_downlevel"

        /** Preference key for TTO start page URL setting */
        private const val KEY_TTO_START_PAGE = "tto_start_page"

        /** Preference key for TTO fragment debugging toggle */
        private const val KEY_TTO_FRAGMENT_DEBUGGING = "isTtoFragmentDebuggingEnabled"
    }

    /**
     * Listener for handling changes to TTO-related preference values.
     * Responds to value changes in downlevel configuration and fragment debugging settings.
     */
    private val preferenceChangeListener = object : Preference.OnPreferenceChangeListener {
        // null becomes "null", which is not empty, so it is not rejected by the check below.
        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            val value = newValue.toString()
            if (value.isEmpty()) return false

            // A null preference gives a null key, which matches no branch, so false is returned.
            val key = preference?.key

            when {
                // Handle TTO downlevel configuration changes
                key == KEY_TTO_DOWN_LEVEL -> {
                    // The value is set by hand before returning true, so the summary reflects the
                    // new value right away.
                    val listPreference = preference as ListPreference

                    // Update preference display value and summary
                    listPreference.value = value
                    listPreference.summary = listPreference.entry

                    // Convert selected value to index and update ViewModel
                    val index = listPreference.findIndexOfValue(value)
                    // The ViewModel stores a position, not a value. A value not in the list gives
                    // -1.
                    viewModel.updateDownLevel(index)

                    // Persist the selected value
                    savePreferenceValue(key, value)
                    return true
                }

                // Handle TTO fragment debugging toggle
                key == KEY_TTO_FRAGMENT_DEBUGGING -> {
                    val isEnabled = value.toBoolean()

                    // Update ViewModel with new debugging state
                    viewModel.enableTtoFragmentDebugOptions(isEnabled)

                    // Sync switch preference UI with ViewModel state
                    val pref = preference as SwitchPreferenceCompat
                    // The switch shows what the ViewModel reports back, which may differ from the
                    // requested isEnabled.
                    pref.isChecked = viewModel.ttoFragmentDebuggingEnabled

                    // Persist the setting
                    savePreferenceValue(key, isEnabled)
                    return true
                }
            }

            return false
        }
    }

    /**
     * Returns the title to be displayed in the preference screen's toolbar
     *
     * @return The localized title string for TTO options
     */
    override val toolbarTitle: String get() {
        return getString(R.string.tto_options)
    }

    /**
     * Creates the preference screen hierarchy from XML resource
     *
     * @param savedInstanceState Data from the last saved state of the fragment
     * @param rootKey Optional key of the preference screen to add to the root
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load TTO settings from XML resource
        addPreferencesFromResource(R.xml.tto_developer_options)

        // Set up TTO-specific preferences
        setupDownLevel()
        // Setup reads the ViewModel state, so it must run after the XML has been added.
        setupFragmentDebugging()
    }

    /**
     * Sets up the downlevel configuration preference with current value and listener
     */
    private fun setupDownLevel() {
        // getTtoDownLevel must return a valid entry position, or setValueIndex fails.
        val downLevelPreference = findPreference<Preference>(KEY_TTO_DOWN_LEVEL) as ListPreference

        // Set the selected value by index from ViewModel
        downLevelPreference.setValueIndex(viewModel.ttoDownLevel)

        // Update the preference summary to show selected value
        downLevelPreference.summary = downLevelPreference.entry

        // Set the change listener to handle value updates
        downLevelPreference.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * Sets up the fragment debugging toggle preference with current state and listener
     */
    private fun setupFragmentDebugging() {
        val fragmentDebugging = findPreference<Preference>(KEY_TTO_FRAGMENT_DEBUGGING) as SwitchPreferenceCompat

        // Set the initial state from ViewModel
        fragmentDebugging.isChecked = viewModel.ttoFragmentDebuggingEnabled

        // Set the change listener to handle toggle updates
        fragmentDebugging.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * Handles preference item clicks and performs appropriate actions
     *
     * @param preference The preference that was clicked
     * @return The result of the default click handling
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Returning the super result lets the framework still handle any fragment or intent set on
        // the preference.
        preference?.let {
            if (it.key == KEY_TTO_START_PAGE) {
                // Open the TTO start page URL in a WebView
                openWebView(viewModel.ttoStartPageUrl)
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Opens the specified URL in a WebView activity
     *
     * @param url The URL to open in the WebView
     */
    private fun openWebView(url: String) {
        // Create intent for WebView activity
        val intent = Intent(requireActivity(), TTUSettingsShowActivity::class.java).apply {
            // These extra keys must match what TTUSettingsShowActivity reads.
            putExtra("ALLOW_BACK", true)
            putExtra("WEB_URL", url) // The URL to load in the WebView
        }

        // Launch the WebView activity
        startActivity(intent)
    }
}
