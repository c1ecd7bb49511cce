/*
 * Builds the main developer-options screen from the developer_options XML and fills its identifier
 * entries from the shared view model. The resource is loaded first; each setup step then looks up
 * a preference by key and asserts that it exists, so a key missing from the XML crashes the
 * screen. The device, auth and pseudonym IDs show their values as summaries and share one click
 * listener that copies the value to the clipboard. The entitlements entry opens a scrollable
 * dialog, and the IXP device ID from the injected repository is only displayed.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceClickListener
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperOptionsPreferenceFragment : BasePreferenceFragment() {
    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var deviceIdRepository: DeviceIdRepositoryInterface

    override val toolbarTitle: String
        get() = "Developer Options"

    /**
     * The resource must be added before the setup calls, because findPreference finds only
     * preferences that have already been added.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.developer_options)
        setupDeviceId()
        setupAuthId()
        setupEntitlements()
        setupPseudonymId()
        setupIXPDeviceId()
    }

    /**
     * Compares the clicked key with the string resources, and a null key falls to the else branch.
     * Returning true marks the click as handled, while false leaves it unhandled. The matching
     * resource key is also used as the clip label.
     */
    private val clickToCopy = OnPreferenceClickListener { preference ->
        when (preference?.key) {
            getString(R.string.key_auth_id) ->{
                copyToClipboard(viewModel.getAuthId(), getString(R.string.key_auth_id))
                true
            }
            getString(R.string.key_device_id) -> {
                copyToClipboard(viewModel.getDeviceId(), getString(R.string.key_device_id))
                true
            }
            getString(R.string.key_pseudonym_id) -> {
                copyToClipboard(viewModel.getPseudonymId(), getString(R.string.key_pseudonym_id))
                true
            }
            else -> false
        }
    }

    private fun setupDeviceId() {
        // The summary is set only once, from the value the view model returns when the screen is
        // created.
        findPreference<Preference>(getString(R.string.key_device_id))!!.apply {
            this.onPreferenceClickListener = clickToCopy
            this.summary = viewModel.getDeviceId()
        }
    }

    private fun setupAuthId() {
        findPreference<Preference>(getString(R.string.key_auth_id))!!.apply {
            this.onPreferenceClickListener = clickToCopy
            this.summary = viewModel.getAuthId()
        }
    }
    private fun setupEntitlements() {
        // Unlike the other entries, this key is a literal rather than a string resource, so it
        // must match the XML exactly.
        findPreference<Preference>("entitlements")!!.apply {
            setOnPreferenceClickListener {
                // The dialog shows entitlementData's toString output. Padding is in raw pixels,
                // and the ScrollView lets long content scroll inside the dialog.
                val textView = TextView(context).apply {
                    text = viewModel.entitlementData.toString()
                    setPadding(16, 16, 16, 16)
                    // Enable text selection for copy functionality
                    setTextIsSelectable(true)
                }

                val scrollView = ScrollView(context).apply {
                    addView(textView)
                }

                AlertDialog.Builder(context)
                    .setView(scrollView)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

                true
            }
        }
    }

    private fun setupPseudonymId() {
        findPreference<Preference>(getString(R.string.key_pseudonym_id))!!.apply {
            this.onPreferenceClickListener = clickToCopy
            this.summary = viewModel.getPseudonymId()
        }
    }

    // Show the IXP device ID from the repository, if one is available.
    private fun setupIXPDeviceId() {
        // When state is null, the lookup is skipped and the preference keeps whatever the XML
        // gives it. When state is non-null, the lookup still asserts that the key exists.
        val deviceId = deviceIdRepository.state
        if (deviceId != null) {
            findPreference<Preference>(getString(R.string.key_ixp_device_id))!!
                .apply { this.summary = deviceId }
        }
    }
}
