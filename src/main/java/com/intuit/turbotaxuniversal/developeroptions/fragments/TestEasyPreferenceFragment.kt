/*
 * Runs test account tasks through the view model from a developer screen. Each item first sets its
 * summary to "waiting for response" and then triggers a task. The fixed create items share
 * onClickListener, the clone item takes an email through a change listener, and template items are
 * built at runtime from apiConfiguration.testEasyAccounts. Results come back through
 * preferenceSummaryMap, whose entries are written onto the matching preferences' summaries.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.intuit.turbotax.mobile.R

class TestEasyPreferenceFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.testeasy_developer_options)
        setupCreateNewAccountPreference()
        setupCreateReadyToPayAccountPreference()
        setupCreateYoyAccountPreference()
        setupCloneAccountPreferences()
        setupTemplateAccountPreferences()

        // The safe call skips the update when getContentIfNotHandled yields null. Each key in the
        // map must name a preference on this screen, because the !! throws otherwise.
        viewModel.preferenceSummaryMap.observe(
            this,
            Observer { preferenceSummaryMap ->
                preferenceSummaryMap.getContentIfNotHandled()?.entries?.forEach { (key, value) ->
                    findPreference<Preference>(key)!!.summary = value
                }
            }
        )
    }

    /**
     * A null message shows no toast.
     */
    override fun showToast(message: String?, lengthShown: Int) {
        message?.let {
            Toast.makeText(requireContext(), it, lengthShown).show()
        }
    }

    private fun setupCreateNewAccountPreference() {
        findPreference<Preference>(getString(R.string.create_new_account_key))!!.apply {
            onPreferenceClickListener = onClickListener
        }
    }

    private fun setupCreateReadyToPayAccountPreference() {
        findPreference<Preference>(getString(R.string.create_ready_to_pay_account_key))!!.apply {
            onPreferenceClickListener = onClickListener
        }
    }

    private fun setupCreateYoyAccountPreference() {
        findPreference<Preference>(getString(R.string.create_yoy_account_key))!!.apply {
            onPreferenceClickListener = onClickListener
        }
    }

    private fun setupCloneAccountPreferences() {
        findPreference<Preference>(getString(R.string.clone_account_key))!!.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    val email = newValue.toString()
                    preference.setSummary(R.string.waiting_for_response)
                    viewModel.cloneAccount(preference.key, email)
                    true
                }
        }
    }

    private fun setupTemplateAccountPreferences() {
        findPreference<PreferenceCategory>(getString(R.string.test_easy_preference_category_key))!!.apply {
            // Each entry is split into key and title. The key serves as the new preference's key
            // and is also passed to cloneAccount as the account to clone.
            viewModel.apiConfiguration.testEasyAccounts.forEach { (key, title) ->
                addPreference(
                    Preference(context).apply {
                        setTitle(title)
                        setKey(key)
                        // A long title can wrap, and reserving icon space lines the added items up
                        // with the others.
                        setSingleLineTitle(false)
                        setIconSpaceReserved(true)
                        onPreferenceClickListener =
                            Preference.OnPreferenceClickListener { preference ->
                                preference.setSummary(R.string.waiting_for_response)
                                viewModel.cloneAccount(preference.key, key)
                                true
                            }
                    }
                )
            }
        }
    }

    /**
     * This listener is shared by the three fixed create items. The keys are resource strings, so
     * the when compares them at click time rather than as constants.
     */
    private val onClickListener = Preference.OnPreferenceClickListener { preference ->
        preference?.key?.let { preferenceKey ->
            viewModel.updateTestEasyPreferenceSummary(
                preferenceKey,
                getString(R.string.waiting_for_response)
            )

            // An unknown key returns false, but the waiting summary has already been requested for
            // it. A null key also returns false.
            when (preferenceKey) {
                getString(
                    R.string.create_new_account_key
                ) -> viewModel.createNewAccount(preferenceKey)
                // Passes a fixed number and label string to createAccountFromPersona. The YOY
                // branch below differs only in these two arguments.
                getString(R.string.create_ready_to_pay_account_key) -> viewModel.createAccountFromPersona(
                    preferenceKey,
                    11,
                    "REVISIT"
                )
                getString(R.string.create_yoy_account_key) -> viewModel.createAccountFromPersona(
                    preferenceKey,
                    1,
                    "RETURN"
                )
                else -> return@OnPreferenceClickListener false
            }
            true
        } ?: false
    }

    override val toolbarTitle: String get() = "TestEasy"

    companion object {
        /**
         * These public keys are not referenced in this class.
         */
        const val KEY_EMAIL = "test_easy_email"
        const val KEY_PASSWORD = "test_easy_password"
        const val KEY_USER_ID_SUFFIX = "test_easy_user_id_suffix"
    }
}
