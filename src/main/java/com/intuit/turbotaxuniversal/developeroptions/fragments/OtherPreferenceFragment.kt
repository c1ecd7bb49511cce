/*
 * Builds a developer screen of mock and debug switches plus two text fields from
 * other_developer_options, and routes every edit through one listener. The text fields are seeded
 * from viewModel.cookieList and viewModel.urlParam, while the switches are only wired to the
 * listener and get no starting value here. For each accepted key, the listener passes the key and
 * new value to savePreferenceValue; the LeakCanary and forced in-app update switches also call
 * into viewModel. Clicking the webview_loader row starts an activity by explicit class name and
 * logs an error instead of crashing when that activity can't be found.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherPreferenceFragment : Hilt_OtherPreferenceFragment() {

    override val toolbarTitle: String get() {
        return getString(R.string.other_settings)
    }

    /**
     * Each setup call casts findPreference's result to a non-null type, so every key must exist in
     * other_developer_options with the matching preference type, or the cast throws here. The
     * order of the switch setups has no effect, because each one only attaches the listener.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.other_developer_options)
        setupLeakCanaryConfig()
        setupCookies()
        setupUrlParam()
        setUpGlanceMocking()
        setupMockLegacyForcedInAppUpdate()
        setupMockForcedOSUpdate()
        setupMockFlexibleOSUpdate()
        setupMockMissingPlayService()
        setupMockUpgradePlayService()
        setupForcedInAppUpdate()
    }

    /**
     * Built at construction, before onCreatePreferences runs. Returning true accepts the change
     * and lets the preference keep the value; unknown keys return false and are dropped. Unlike
     * the globalization listener, this one accepts empty text, so a cleared cookie list or URL
     * param is passed on as an empty string.
     */
    private val preferenceChangeListener =
        object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, changedValue: Any?): Boolean {
                // A switch sends a Boolean, which becomes "true" or "false"; toBoolean below maps
                // only "true", in any letter case, to true.
                val newValue = changedValue.toString()
                // key is nullable here; only the listed constants match, and a null key falls to
                // the else branch.
                val key = preference?.key
                when (key) {
                    // Both text fields share one branch: the summary and the text are set to the
                    // new value before it is saved, so the row shows the edit at once.
                    KEY_COOKIE_LIST,
                    KEY_URL_PARAM -> {
                        val text = preference as EditTextPreference
                        text.summary = newValue
                        text.text = newValue
                        savePreferenceValue(key, newValue)
                    }

                    KEY_MOCK_GLANCE_ENABLED -> {
                        val isEnabled = newValue.toBoolean()
                        savePreferenceValue(key, isEnabled)
                    }

                    // The value is saved first and then passed to
                    // viewModel.updateForcedInAppUpdate.
                    KEY_MOCK_FORCED_IN_APP_UPDATE -> {
                        val useInAppUpdateRepo = newValue.toBoolean()
                        savePreferenceValue(key, useInAppUpdateRepo)
                        viewModel.updateForcedInAppUpdate(useInAppUpdateRepo)
                    }

                    KEY_MOCK_MISSING_PLAY_SERVICE -> {
                        val isMockMissingPlayService = newValue.toBoolean()
                        savePreferenceValue(key, isMockMissingPlayService)
                    }

                    KEY_MOCK_UPGRADE_PLAY_SERVICE -> {
                        val isMockUpgradePlayService = newValue.toBoolean()
                        savePreferenceValue(key, isMockUpgradePlayService)
                    }

                    // Here viewModel.enableLeakcanary runs before the value is saved, the reverse
                    // of the forced in-app update order.
                    KEY_LEAK_CANARY_ENABLED -> {
                        val isEnabled = newValue.toBoolean()
                        viewModel.enableLeakcanary(isEnabled)
                        savePreferenceValue(key, isEnabled)
                    }

                    KEY_MOCK_LEGACY_FORCED_IN_APP_UPDATE -> {
                        val legacyForcedInAppUpdate = newValue.toBoolean()
                        savePreferenceValue(key, legacyForcedInAppUpdate)
                    }

                    KEY_MOCK_FORCED_OS_UPDATE -> {
                        val forcedOSUpdate = newValue.toBoolean()
                        savePreferenceValue(key, forcedOSUpdate)
                    }

                    KEY_MOCK_FLEXIBLE_OS_UPDATE -> {
                        val flexibleOSUpdate = newValue.toBoolean()
                        savePreferenceValue(key, flexibleOSUpdate)
                    }

                    else -> return false
                }
                return true
            }
        }

    /**
     * This and the switch setups below attach only the listener; each switch's checked state is
     * left to the preference itself.
     */
    private fun setupLeakCanaryConfig() {
        (findPreference<Preference>(KEY_LEAK_CANARY_ENABLED) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * The text and the summary start from viewModel.cookieList; after that, the summary follows
     * each accepted edit.
     */
    private fun setupCookies() {
        (findPreference<Preference>(KEY_COOKIE_LIST) as EditTextPreference).let {
            val cookieList = viewModel.cookieList
            it.text = cookieList
            it.summary = cookieList
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Same seeding as setupCookies, from viewModel.urlParam.
     */
    private fun setupUrlParam() {
        (findPreference<Preference>(KEY_URL_PARAM) as EditTextPreference).let {
            val urlParam = viewModel.urlParam
            it.text = urlParam
            it.summary = urlParam
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setUpGlanceMocking() {
        (findPreference<Preference>(KEY_MOCK_GLANCE_ENABLED) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupMockLegacyForcedInAppUpdate() {
        (findPreference<Preference>(KEY_MOCK_LEGACY_FORCED_IN_APP_UPDATE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupMockForcedOSUpdate() {
        (findPreference<Preference>(KEY_MOCK_FORCED_OS_UPDATE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupMockFlexibleOSUpdate() {
        (findPreference<Preference>(KEY_MOCK_FLEXIBLE_OS_UPDATE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupMockMissingPlayService() {
        (findPreference<Preference>(KEY_MOCK_MISSING_PLAY_SERVICE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    private fun setupMockUpgradePlayService() {
        (findPreference<Preference>(KEY_MOCK_UPGRADE_PLAY_SERVICE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Wires the switch whose changes also reach viewModel.updateForcedInAppUpdate.
     */
    private fun setupForcedInAppUpdate() {
        (findPreference<Preference>(KEY_MOCK_FORCED_IN_APP_UPDATE) as SwitchPreferenceCompat).let {
            it.onPreferenceChangeListener = preferenceChangeListener
        }
    }

    /**
     * Only webview_loader has its own action; every click is still passed to super and super's
     * result is returned.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if(preference?.key == KEY_WEB_VIEW_LOADER) {
            // The target is named by explicit package and class strings rather than a class
            // reference. If no such activity exists, startActivity throws
            // ActivityNotFoundException, which is logged with its message instead of being
            // rethrown.
            val i = Intent()
            i.setClassName(
                "com.intuit.turbotax.mobile",
                "com.intuit.turbotaxuniversal.developeroptions.WebviewDevActivity"
            )
            try {
                requireContext().startActivity(i)
            }
            catch (e: ActivityNotFoundException) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Unable to start activity: exception",
                    mapOf("errorMessage" to e.message)
                )
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * These keys must match other_developer_options; unlike the globalization keys, they are
     * public.
     */
    companion object {
        const val KEY_COOKIE_LIST = "cookieList"
        const val KEY_URL_PARAM = "urlParam"
        const val KEY_LEAK_CANARY_ENABLED = "leakcanary_enabled"
        const val KEY_MOCK_GLANCE_ENABLED = "mock_glance_call"
        const val KEY_MOCK_LEGACY_FORCED_IN_APP_UPDATE =
            "mock_legacy_forced_in_app_update"
        const val KEY_MOCK_FORCED_OS_UPDATE = "mock_forced_os_update"
        const val KEY_MOCK_FLEXIBLE_OS_UPDATE = "mock_flexible_os_update"
        const val KEY_MOCK_MISSING_PLAY_SERVICE = "mock_missing_play_service"
        const val KEY_MOCK_UPGRADE_PLAY_SERVICE = "mock_upgrade_play_service"
        const val KEY_MOCK_FORCED_IN_APP_UPDATE = "mock_forced_in_app_update"
        const val KEY_WEB_VIEW_LOADER = "webview_loader"
    }
}
