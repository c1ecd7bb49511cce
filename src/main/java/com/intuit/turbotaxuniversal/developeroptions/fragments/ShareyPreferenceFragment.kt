package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import androidx.preference.Preference
import com.intuit.turbotax.mobile.R

/**
 * Preference fragment for managing Sharey integration options in developer settings.
 * This fragment provides UI for checking installation status, starting the app,
 * and managing its lifecycle (install/uninstall).
 *
 * @see BasePreferenceFragment Base class for developer settings preference fragments
 * @see DeveloperOptionsViewModel ViewModel handling Sharey-related business logic
 */
class ShareyPreferenceFragment : BasePreferenceFragment() {

    /**
     * These keys have to match the ones in sharey_developer_options.
     */
    companion object {
        /** Preference key for checking if Sharey is installed */
        private const val KEY_IS_INSTALLED_SHAREY = "isinstalled_sharey"

        /** Preference key for launching Sharey */
        private const val KEY_START_SHAREY = "start_sharey"

        /** Preference key for uninstalling Sharey */
        private const val KEY_UNINSTALL_SHAREY = "uninstall_sharey"

        /** Preference key for installing Sharey */
        private const val KEY_INSTALL_SHAREY = "install_sharey"
    }

    /**
     * Returns the title to be displayed in the preference screen's toolbar
     *
     * @return The localized title string for Sharey settings
     */
    override val toolbarTitle: String get() {
        return getString(R.string.sharey_settings)
    }

    /**
     * Creates the preference screen hierarchy from XML resource
     *
     * @param savedInstanceState Data from the last saved state of the fragment
     * @param rootKey Optional key of the preference screen to add to the root
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load Sharey settings from XML resource
        addPreferencesFromResource(R.xml.sharey_developer_options)
    }

    /**
     * Handles preference item clicks and delegates to appropriate ViewModel methods
     *
     * @param preference The preference that was clicked
     * @return The result of the default click handling
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // A null preference is passed straight to the super call with no action taken.
        preference?.let { preferenceClicked ->
            when (preferenceClicked.key) {
                // Check if Sharey is installed
                KEY_IS_INSTALLED_SHAREY -> viewModel.isShareyInstalled()

                // Launch Sharey application
                KEY_START_SHAREY -> viewModel.startSharey(requireActivity())

                // Uninstall Sharey application
                KEY_UNINSTALL_SHAREY -> viewModel.uninstallShaarey()

                // Install Sharey application
                KEY_INSTALL_SHAREY -> viewModel.installSharey()
            }
        }

        // Delegate to the default preference click handling
        return super.onPreferenceTreeClick(preference)
    }
}
