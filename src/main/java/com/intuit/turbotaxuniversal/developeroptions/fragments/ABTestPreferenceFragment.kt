/*
 * Builds the developer screen for A/B test overrides from the abtest_developer_options XML. On
 * creation, each setup method looks up its preference by key, attaches the shared change listener,
 * shows the value the view model currently holds and, for several tests, writes that value back to
 * the view model. Later edits reach the listener, which routes by key, updates the preference's
 * displayed state, stores the new value in the view model through an assign helper and passes it
 * to savePreferenceValue. Every lookup is force-unwrapped, so each key must exist in the loaded
 * XML.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest

class ABTestPreferenceFragment : BasePreferenceFragment() {

    companion object {
        /**
         * These keys must equal the preference keys in the XML loaded in onCreatePreferences;
         * otherwise findPreference returns null and the setup's !! throws.
         */
        const val KEY_FAB_EXPERT_WAIT_TIME_ABTEST = "fab_expert_wait_time_abtest"
        const val KEY_CONTACT_US_CARD_ABTEST = "contact_us_abtest"
        const val KEY_REDESIGNED_NAV_OVERFLOW_ABTEST = "redesigned_nav_overflow_abtest"
        const val KEY_HIDE_LONG_GOAL_TIME_ABTEST = "hide_long_goal_time_abtest"
        const val KEY_TAX_HOME_ABTEST = "tax_home_abtest"
        const val KEY_BME_ABTEST = "bme_abtest"
        const val KEY_FS_UPGRADE_RAMP = "fs_upgrade_ramp"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation has to come first, because findPreference in the setup calls only sees
        // preferences already added to the screen.
        addPreferencesFromResource(R.xml.abtest_developer_options)
        setupFabExpertWaitTimeABTest()
        setContactUsCardABTest()
        setupRedesignedNavOverflowABTest()
        setupHideLongGoalTimeABTest()
        setupTaxHomeRedesignMvpABTest()
        setupBmeABTest()
        setupFSUpgradeRamp()
    }

    override val toolbarTitle: String get() {
        return "ABTests"
    }

    /**
     * List-backed test: the view model's stored string becomes the selected list value and is then
     * reassigned to the view model.
     */
    private fun setupFabExpertWaitTimeABTest(){
        val fabExpertWaitTimeABTestPreference = findPreference<ListPreference>(KEY_FAB_EXPERT_WAIT_TIME_ABTEST)
        val fabExpertWaitTimePreferenceValue = viewModel.fabExpertWaitTimeABTestStringFromPreferences
        fabExpertWaitTimeABTestPreference!!.onPreferenceChangeListener = preferenceChangeListener
        fabExpertWaitTimeABTestPreference.summary = fabExpertWaitTimeABTestPreference.entry
        fabExpertWaitTimeABTestPreference.value = fabExpertWaitTimePreferenceValue
        assignFabExpertWaitTimeABTest(fabExpertWaitTimePreferenceValue)
    }

    /**
     * Checkbox pattern shared by the boolean tests: the view model's flag sets the box, and here
     * the same flag is written back to the view model.
     */
    private fun setContactUsCardABTest(){
        val contactUsCardABTestPreference = findPreference<CheckBoxPreference>(KEY_CONTACT_US_CARD_ABTEST)
        val contactUsCardABTestPreferenceValue = viewModel.contactUsCardPreferenceValue
        contactUsCardABTestPreference!!.onPreferenceChangeListener = preferenceChangeListener
        contactUsCardABTestPreference.isChecked = contactUsCardABTestPreferenceValue
        assignContactusCardABTest(contactUsCardABTestPreferenceValue)
    }

    private fun setupRedesignedNavOverflowABTest(){
        val redesignedNavOverflowPreference = findPreference<CheckBoxPreference>(
            KEY_REDESIGNED_NAV_OVERFLOW_ABTEST)
        val redesignedNavOverflowPreferenceValue = viewModel.redesignedNavOverflowPreferenceValue
        redesignedNavOverflowPreference!!.onPreferenceChangeListener = preferenceChangeListener
        redesignedNavOverflowPreference.isChecked = redesignedNavOverflowPreferenceValue
        assignRedesignedNavOverflowABTest(redesignedNavOverflowPreferenceValue)
    }

    /**
     * Only the listener and the checked state are set; the view model's flag is not written back
     * on setup.
     */
    private fun setupHideLongGoalTimeABTest(){
        val hideLongGoalTimeABTest = findPreference<CheckBoxPreference>(
            KEY_HIDE_LONG_GOAL_TIME_ABTEST)
        val hideLongGoalTimeABTestValue = viewModel.hideLongGoalTimeABTest
        hideLongGoalTimeABTest!!.onPreferenceChangeListener = preferenceChangeListener
        hideLongGoalTimeABTest.isChecked = hideLongGoalTimeABTestValue
    }

    /**
     * Only attaches the listener and reassigns the view model's current TaxHomeTest; the list's
     * selected value is not set here.
     */
    private fun setupTaxHomeRedesignMvpABTest(){
        val taxHomePreference = findPreference<ListPreference>(KEY_TAX_HOME_ABTEST)
        val taxHomePreferenceValue = viewModel.taxHomeABTest
        taxHomePreference!!.onPreferenceChangeListener = preferenceChangeListener
        assignTaxHomeABTest(taxHomePreferenceValue)
    }

    private fun setupBmeABTest(){
        val bmePreference = findPreference<ListPreference>(KEY_BME_ABTEST)
        val bmePreferenceValue = viewModel.bmeABTest
        bmePreference!!.onPreferenceChangeListener = preferenceChangeListener
        assignBmeABTest(bmePreferenceValue)
    }

    /**
     * Reads the FS upgrade ramp flag into its checkbox; as with the hide-goal test, nothing is
     * written back on setup.
     */
    private fun setupFSUpgradeRamp(){
        val bmePreference = findPreference<CheckBoxPreference>(KEY_FS_UPGRADE_RAMP)
        val bmePreferenceValue = viewModel.FSUpgradeRamp
        bmePreference!!.onPreferenceChangeListener = preferenceChangeListener
        bmePreference.isChecked = bmePreferenceValue
    }

    private fun assignRedesignedNavOverflowABTest(redesignedNavOverflowEnabled: Boolean) {
        viewModel.setRedesignedNavOverflow(redesignedNavOverflowEnabled)
    }

    private fun assignFabExpertWaitTimeABTest(value: String) {
        viewModel.setFabExpertWaitTimeABTest(value)
    }

    private fun assignContactusCardABTest(value: Boolean) {
        viewModel.setContactUsCardABTest(value)
    }

    private fun assignRedesignedNavOverflowTopicABTest(isChecked: Boolean) {
        viewModel.setRedesignedNavOverflow(isChecked)
    }

    private fun assignHideLongGoalTimeABTest(value: Boolean) {
        viewModel.hideLongGoalTimeABTest = value
    }

    private fun assignTaxHomeABTest(value: TaxHomeTest) {
        viewModel.taxHomeABTest = value
    }

    private fun assignBmeABTest(value: BmeTest) {
        viewModel.bmeABTest = value
    }

    private fun assignFSUpgradeRamp(value: Boolean) {
        viewModel.FSUpgradeRamp = value
    }

    /**
     * One listener serves every preference. As a property initialised at construction, it already
     * exists when onCreatePreferences attaches it.
     */
    private val preferenceChangeListener = object : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(
            preference: Preference,
            newValue: Any?
        ): Boolean {

            // Kotlin turns a null newValue into the text "null", so a null value is not caught by
            // the empty check below.
            val value = newValue.toString()

            // Returning false rejects the change, leaving the preference and the view model
            // untouched; for example, a list entry whose value is empty.
            if (value.isEmpty()) {
                return false
            }

            // A preference without a key is likewise rejected.
            val key = preference?.key ?: return false
            // Returning true lets the preference framework accept the change, and false rejects
            // it. Each branch casts to the widget type its setup used, so moving a key to another
            // widget type would throw ClassCastException here.
            return when (key) {
                KEY_FAB_EXPERT_WAIT_TIME_ABTEST -> {
                    val listPreference = preference as ListPreference
                    listPreference.value = value
                    listPreference.summary = listPreference.entry
                    assignFabExpertWaitTimeABTest(value)
                    savePreferenceValue(key, value)
                    true
                }

                KEY_CONTACT_US_CARD_ABTEST -> {
                    val checkBoxPreference = preference as CheckBoxPreference
                    // toBoolean is true only for "true" in any case; "false", "null" or any other
                    // text gives false.
                    val newValue = value.toBoolean()
                    checkBoxPreference.isChecked = newValue
                    assignContactusCardABTest(newValue)
                    savePreferenceValue(key, newValue)
                    true
                }
                KEY_REDESIGNED_NAV_OVERFLOW_ABTEST -> {
                    val checkBoxPreference = preference as CheckBoxPreference
                    val newValue = value.toBoolean()
                    checkBoxPreference.isChecked = newValue
                    assignRedesignedNavOverflowTopicABTest(newValue)
                    savePreferenceValue(key, newValue)
                    true
                }
                KEY_HIDE_LONG_GOAL_TIME_ABTEST -> {
                    val checkBoxPreference = preference as CheckBoxPreference
                    val newValue = value.toBoolean()
                    checkBoxPreference.isChecked = newValue
                    assignHideLongGoalTimeABTest(newValue)
                    savePreferenceValue(key, newValue)
                    true
                }
                KEY_TAX_HOME_ABTEST -> {
                    val listPreference = preference as ListPreference
                    listPreference.value = value
                    listPreference.summary = listPreference.entry
                    // An id matching no TaxHomeTest falls back to DISABLED in the view model,
                    // while the raw string is still shown and saved; for example, "xyz" is saved
                    // as "xyz" but applied as DISABLED.
                    assignTaxHomeABTest(TaxHomeTest.values().find { it.id == value } ?: TaxHomeTest.DISABLED)
                    savePreferenceValue(key, value)
                    true
                }
                KEY_BME_ABTEST -> {
                    val listPreference = preference as ListPreference
                    listPreference.value = value
                    listPreference.summary = listPreference.entry
                    // Same lookup for BmeTest, but an unknown id falls back to CONTROL.
                    assignBmeABTest(BmeTest.values().find { it.id == value } ?: BmeTest.CONTROL)
                    savePreferenceValue(key, value)
                    true
                }
                KEY_FS_UPGRADE_RAMP -> {
                    val checkBoxPreference = preference as CheckBoxPreference
                    val newValue = value.toBoolean()
                    checkBoxPreference.isChecked = newValue
                    assignFSUpgradeRamp(newValue)
                    // Boolean branches save the parsed Boolean rather than the string, so "TRUE"
                    // is saved as true.
                    savePreferenceValue(key, newValue)
                    true
                }
                else -> false
            }
        }
    }
}
