/*
 * Shows a developer settings screen for player topics and a text payload held by the view model.
 * On creation it loads the preference XML, then fills the player-topics, supported-topics and
 * source summaries from the view model's currentSupportedTopics pair (a type plus a string) and
 * frfSource. Edits to the player-topics field go through preferenceChangeListener, which passes
 * the text to the view model and reads the pair again to refresh both summaries. Clicks on the
 * clear, log, copy and send rows are handled in onPreferenceTreeClick.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PlayerPreferenceFragment : Hilt_PlayerPreferenceFragment() {

    companion object {
        /**
         * One name serves both as the file written under filesDir and as the last segment of the
         * content URI in the send intent, so the two stay in step.
         */
        private const val FRF_FILE_NAME = "frf.txt"
        const val KEY_CAAS_TOPICS = "caasTopics"
        const val KEY_PLAYER_TOPICS = "playerTopics"
        const val KEY_CLEAR_OVERRIDES = "clearOverrides"
    }

    override val toolbarTitle: String get() = getString(com.intuit.shfab.R.string.player)

    /**
     * Reads currentSupportedTopics again after the override instead of using the typed text, so
     * the field shows the value the view model keeps. If that value is empty, the overrides are
     * cleared and the supported-topics row shows the fallback topics. Otherwise that row shows the
     * clear-override message. Any key other than player topics returns false, which rejects the
     * change.
     */
    private val preferenceChangeListener = object : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            val newText = newValue.toString()
            when {
                preference?.key.equals(KEY_PLAYER_TOPICS) -> {
                    viewModel.overridePlayerTopics(newText)
                    viewModel.currentSupportedTopics.let {
                        (preference as EditTextPreference).text = it.second
                        preference.summary = it.second
                        if (it.second.isEmpty()) {
                            viewModel.clearPlayerOverrides()
                            findPreference<Preference>(KEY_CAAS_TOPICS)!!.summary =
                                viewModel.currentSupportedTopics.second
                        } else {
                            findPreference<Preference>(KEY_CAAS_TOPICS)!!.summary =
                                getString(R.string.clear_override_messages)
                        }
                    }
                }
                else -> {
                    return false
                }
            }
            // The player topics were already set above, so the raw input is not stored again.
            return false
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run first, because the setup calls below look up preferences from this XML
        // with !! and would throw if a key were missing.
        addPreferencesFromResource(R.xml.player_developer_options)
        setupPlayerTopics()
        setupFrfSource()
    }

    private fun setupFrfSource() {
        findPreference<Preference>(getString(R.string.key_frf_source))!!.apply {
            // An empty source shows the no-player message instead of a blank summary.
            val frfSource = viewModel.frfSource.let {
                if (it.isEmpty()) {
                    getString(R.string.no_player_detected)
                } else {
                    it
                }
            }
            summary = frfSource
        }
    }

    private fun setupPlayerTopics() {
        findPreference<EditTextPreference>(KEY_PLAYER_TOPICS)!!.apply {
            val caasTopicPreference: Preference = findPreference(KEY_CAAS_TOPICS)!!
            val overrideReset = findPreference<Preference>(KEY_CLEAR_OVERRIDES)!!
            val currentSupportedTopics = viewModel.currentSupportedTopics

            // Reset everything
            currentSupportedTopics.apply {
                // An override type with empty text counts as stale, so the overrides are cleared
                // and the pair is read again for the summary. The local currentSupportedTopics
                // still holds the old pair, so the block below sees OVERRIDE with empty text and
                // matches neither branch.
                if (first == DeveloperOptionsViewModel.TYPE.OVERRIDE && second.isEmpty()) {
                    viewModel.clearPlayerOverrides()
                    setText("")
                    summary = ""
                    caasTopicPreference.summary = viewModel.currentSupportedTopics.second
                }
            }
            currentSupportedTopics.apply {
                // Example: (OVERRIDE, "a,b") puts "a,b" in the field and its summary, and the
                // supported row shows the clear message. Any other type with "a,b" shows "a,b" on
                // the supported row and empties the field. An empty pair of a non-override type
                // changes nothing.
                when {
                    first == DeveloperOptionsViewModel.TYPE.OVERRIDE && second.isNotEmpty() -> {
                        text = second
                        summary = second
                        caasTopicPreference.summary = getString(R.string.clear_override_messages)
                    }
                    second.isNotEmpty() -> {
                        caasTopicPreference.summary = second
                        text = ""
                        summary = ""
                    }
                }
            }
            onPreferenceChangeListener = preferenceChangeListener
            // The clear row shares this listener, which returns false for every key except player
            // topics.
            overrideReset.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Clear consumes the click by returning true. The log, copy and send rows fall through to the
     * superclass call after acting, and they do nothing when frf is null.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        preference?.let {
            when (preference.key) {
                KEY_CLEAR_OVERRIDES -> {
                    viewModel.clearPlayerOverrides()
                    viewModel.currentSupportedTopics.apply {
                        findPreference<Preference>(KEY_CAAS_TOPICS)!!.summary = second
                        findPreference<EditTextPreference>(KEY_PLAYER_TOPICS)!!.summary = ""
                        findPreference<EditTextPreference>(KEY_PLAYER_TOPICS)!!.text = ""
                    }
                    return true
                }
                getString(R.string.key_print_to_logcat) -> {
                    viewModel.frf?.let { frf ->
                        loggingDelegate.log(LogLevelType.debug, frf, emptyMap())
                    }
                }
                getString(R.string.key_copy_to_clipboard) -> {
                    viewModel.frf?.let { frf ->
                        copyToClipboard(frf)
                    }
                }
                getString(R.string.key_send_to) -> {
                    viewModel.frf?.let { frf ->
                        val sourceFrf = File(requireContext().filesDir, FRF_FILE_NAME)
                        sourceFrf.writeText(frf)

                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/*"
                            putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.intuit.turbotax.mobile.files/$FRF_FILE_NAME"))
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        startActivity(Intent.createChooser(intent, getString(R.string.send_to)))
                    }
                }
            }
        }
        return super.onPreferenceTreeClick(preference)
    }
}
