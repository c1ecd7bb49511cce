/*
 * Lets a developer set or clear a tax year override. Text typed into the edit preference is shown
 * as its summary and, if it parses as an integer, is saved under KEY_TAX_YEAR_OVERRIDE. The clear
 * item removes that saved value and blanks the edit field and its summary.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.intuit.turbotax.mobile.R

/**
 * Fragment that handles logic for the custom tax year preference screen.
 */
class TaxYearPreferenceFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.tax_year_developer_options)
        setupTaxYear()
        setupClearTaxYear()
    }

    private fun setupTaxYear() {
        findPreference<EditTextPreference>(KEY_TAX_YEAR)!!.apply {
            summary = text
            // The listener always returns true, even when the text is not a number. In that case
            // the field and summary keep the text, but the saved override is not updated.
            setOnPreferenceChangeListener { _, newValue ->
                summary = newValue as String
                overrideTaxYear(newValue)
                true
            }
        }
    }

    private fun setupClearTaxYear() {
        val clearTaxYear = findPreference<Preference>(KEY_CLEAR_TAX_YEAR)
        val taxYear = findPreference<EditTextPreference>(KEY_TAX_YEAR)!!
        clearTaxYear!!.setOnPreferenceClickListener {
            removePreferenceValue(KEY_TAX_YEAR_OVERRIDE)
            taxYear.text = ""
            taxYear.summary  = ""
            true
        }

    }

    private fun overrideTaxYear(taxYear: String) {
        try {
            // For an input such as "abc", toInt throws NumberFormatException, a toast is shown,
            // and nothing is saved.
            savePreferenceValue(KEY_TAX_YEAR_OVERRIDE, taxYear.toInt())
        } catch (e: NumberFormatException) {
            Toast.makeText(context, INVALID_TAX_YEAR_MESSAGE, Toast.LENGTH_LONG).show()
        }
    }

    override val toolbarTitle: String get() = "Tax Year"

    companion object {
        /**
         * This constant is public so other code can read or remove the same stored override.
         */
        const val KEY_TAX_YEAR_OVERRIDE = "tax_year_override"

        private const val KEY_TAX_YEAR = "taxYear"
        private const val KEY_CLEAR_TAX_YEAR = "clearTaxYear"
        private const val INVALID_TAX_YEAR_MESSAGE = "The tax year is not valid."
    }
}
