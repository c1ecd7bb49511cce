/*
 * Builds the phone-number input view for a PhoneFieldViewModel and keeps the two in sync through
 * LiveData observers. When the country picker is enabled, the user's spinner choices go to the
 * view model through countryIndexChanged. Changes to the view model's country list, selected index
 * and open-picker events come back to update the spinner. During those updates the spinner
 * listener is detached, so updates made in code are not reported back as user choices. The
 * messaging-rate text and the verification switch are set up in every case, and the switch's
 * visibility follows verificationShown.
 */
package com.intuit.iip.common.form.fields.text.phone

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.intuit.iip.common.AllCountries
import com.intuit.iip.common.form.fields.text.BaseTextFieldLayout
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FormPhoneInputBinding
import com.intuit.spc.authorization.ui.CountryAdapter

@SuppressLint("ViewConstructor")
class PhoneFieldLayout(
    private val fieldViewModel: PhoneFieldViewModel,
    context: Context,
) : BaseTextFieldLayout(fieldViewModel, context) {
    /**
     * inflate attaches the layout to this view as its root, and bind wraps the views that were
     * added.
     */
    internal val binding =
        FormPhoneInputBinding.bind(
            inflate(
                context,
                R.layout.form_phone_input,
                this,
            ),
        )

    override val editText: EditText
        get() = binding.phoneEditText

    override val labelTextView: TextView
        get() = binding.labelTextView

    override val errorView: View
        get() = binding.errorLayout

    override val errorTextView: TextView
        get() = binding.errorTextView

    init {
        // This runs after binding is assigned, because the overridden view getters above read from
        // binding.
        configureBaseView()

        if (fieldViewModel.showCountryPicker) {
            val showMoreLabel = context.getString(R.string.intuit_identity_sign_up_phone_show_more)
            fieldViewModel.setShowMoreText(showMoreLabel)

            // Default to the country matching the phone country code, if any
            PhoneInputUtil.getPhoneCountryCode(context)?.let {
                // The ISO code is matched ignoring case, so "us" matches "US"; if no country
                // matches, no default is set.
                val userCountry = AllCountries.countries.firstOrNull { country -> country.iso2.equals(it, true) }
                userCountry?.let { country -> fieldViewModel.setDefaultCountry(country) }
            }

            val countryListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The position indexes the country list that the adapter was last built
                        // from.
                        fieldViewModel.countryIndexChanged(position)
                    }

                    // Nothing is cleared when the selection is empty; the view model keeps its
                    // last index.
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            // Update spinner when countries change
            fieldViewModel.countryListLiveData.observe(this) { countries ->
                // Clear the listener so it won't handle when we set the index
                binding.countrySpinner.onItemSelectedListener = null
                binding.countrySpinner.adapter = CountryAdapter(context, countries)
                // Before any index has been emitted, the spinner falls back to the first country.
                binding.countrySpinner.setSelection(fieldViewModel.selectedCountryIndex.value ?: 0)
                binding.countrySpinner.onItemSelectedListener = countryListener
            }

            // Update label when country changes
            fieldViewModel.country.observe(this) { country ->
                binding.countryCodeTextView.text = country.countryCode
            }

            // Update spinner when country index changes
            fieldViewModel.selectedCountryIndex.observe(this) { index ->
                // Clear the listener so it won't handle when we set the index
                binding.countrySpinner.onItemSelectedListener = null

                // With the listener removed, this selection does not call countryIndexChanged,
                // which would otherwise feed the same index back to the view model.
                binding.countrySpinner.setSelection(index)
                binding.countrySpinner.onItemSelectedListener = countryListener
            }

            // Open country picker
            fieldViewModel.openCountryPicker.observe(this) {
                // A click on the spinner opens its dropdown, so the view model can open the picker
                // from elsewhere.
                binding.countrySpinner.performClick()
            }
        } else {
            // Country picker not shown
            binding.countryLayout.visibility = View.GONE
        }

        // Set up messaging rate text view
        fieldViewModel.message?.let {
            binding.messagingRateTextView.setText(it)
        } ?: run {
            // With no message, the text view is removed from the layout instead of showing empty
            // text.
            binding.messagingRateTextView.visibility = View.GONE
        }

        // Switch initial state
        binding.verificationSwitch.isChecked = fieldViewModel.verificationOn.value ?: true

        // Listen to switch change
        binding.verificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            fieldViewModel.verificationSwitchChanged(isChecked)
        }

        // Listen to switch view change
        fieldViewModel.verificationShown.observe(this) { shown ->
            binding.verificationSwitch.visibility =
                if (shown) {
                    View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden switch takes up no space.
                    View.GONE
                }
        }
    }
}
