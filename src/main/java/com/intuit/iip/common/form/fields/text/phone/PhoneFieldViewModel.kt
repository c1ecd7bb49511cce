/*
 * Backs a phone-number text field with a country selector. It keeps the typed text formatted and
 * validated for the selected country, and publishes the country choices, the selected index and
 * the chosen country as LiveData. It can also show a verification switch once the number is valid.
 * Country choices start from the given ISO codes and fall back to the configured defaults.
 * updateCountryList rebuilds them whenever the default country, the selected country, the
 * expansion state or the trailing entry text changes. Picking the trailing entry expands the list
 * and fires a one-shot event to open a picker. Picking any other entry goes through
 * countryChanged.
 */
package com.intuit.iip.common.form.fields.text.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.iip.common.AllCountries
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.common.form.fields.text.AutofillHint
import com.intuit.iip.common.form.fields.text.BaseTextFieldViewModel
import com.intuit.iip.common.form.fields.text.ContentType
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil

class PhoneFieldViewModel(
    label: Int,
    hint: Int?,
    validationErrorMessage: Int,
    val message: Int?,
    isRequired: Boolean,
    private val showVerificationSwitch: Boolean,
    defaultCountryIso2Codes: List<String>
) : BaseTextFieldViewModel(
    label = label,
    hint = hint,
    validationErrorMessage = validationErrorMessage,
    contentType = ContentType.Text,
    autofillHint = AutofillHint.PhoneNumber,
    isRequired = isRequired
) {

    private var countriesAreExpanded = false

    /**
     * Codes that AllCountries cannot resolve are dropped. If none resolve, the configured default
     * codes are used, and first() below throws if that list is also empty.
     */
    private val defaultCountries = defaultCountryIso2Codes.mapNotNull(AllCountries::forCountryCode)
        .ifEmpty {
            ConfigurationUtil.defaultSupportedCountryCodes.mapNotNull(AllCountries::forCountryCode)
        }

    /**
     * A picker is offered only when there is more than one default country to choose from.
     */
    val showCountryPicker = defaultCountries.size > 1
    private var defaultCountry: Country = defaultCountries.first()

    private var countryList: List<Country> = defaultCountries

    private val _countryListLiveData = MutableLiveData(countryList)
    val countryListLiveData: LiveData<List<Country>> = _countryListLiveData

    private val _selectedCountryIndex = MutableLiveData(0)
    val selectedCountryIndex: LiveData<Int> = _selectedCountryIndex

    private val _country = MutableLiveData(defaultCountry)
    val country = _country as LiveData<Country>

    private val _verificationShown = MutableLiveData(false)
    val verificationShown: LiveData<Boolean> = _verificationShown

    private val _verificationOn = MutableLiveData(true)
    val verificationOn: LiveData<Boolean> = _verificationOn

    private val _openCountryPicker = LiveEvent<Unit>()
    val openCountryPicker: LiveData<Unit> = _openCountryPicker

    private var showMoreText = ""

    /**
     * Returns null when there is no text or no country. Otherwise it parses through fromRawInput,
     * which throws if no national number can be parsed.
     */
    val phoneNumber: PhoneNumber?
        get() {
            val rawPhoneNumber = _text.value as String? ?: return null
            val country = _country.value ?: return null
            return PhoneNumber.fromRawInput(rawPhoneNumber, country)
        }

    /**
     * Observers are registered only when the switch is enabled, so verificationShown stays false
     * otherwise.
     */
    init {
        if (showVerificationSwitch) {
            _valid.observeForever { updateVerificationShown() }
            _text.observeForever { updateVerificationShown() }
        }
    }

    private fun updateVerificationShown() {
        _verificationShown.value = _valid.value == true && !(_text.value as CharSequence?).isNullOrEmpty()
    }

    fun setShowMoreText(text: String) {
        showMoreText = text
        updateCountryList()
    }

    fun setDefaultCountry(country: Country) {
        if (country != defaultCountry) {
            val oldDefault = defaultCountry
            defaultCountry = country
            updateCountryList()
            // The selection follows the new default only if it was still on the old default, so a
            // country picked by hand is kept.
            if (_country.value == oldDefault) {
                countryChanged(country)
            }
        }
    }

    /**
     * Returns true only on a real change. Then the list is rebuilt so the selected index follows,
     * the current text is reformatted for the new country (written back only if it differs) and
     * validation is rerun.
     */
    fun countryChanged(country: Country): Boolean {
        val countryChanged = _country.value != country
        if (countryChanged) {
            _country.value = country
            updateCountryList()
            val newText = _text.value as String? ?: ""
            val formattedText = formatText(newText)
            if (_text.value != formattedText) {
                _text.value = formattedText
            }
            validate()
        }
        return countryChanged
    }

    fun countryIndexChanged(index: Int) {
        // While collapsed, the last entry is the show-more placeholder, so choosing it expands the
        // list instead of selecting a country. For example, defaults [US, CA] with US as default
        // give [US, CA, placeholder], and index 2 expands.
        if (!countriesAreExpanded && index == countryList.lastIndex) {
            countriesAreExpanded = true
            updateCountryList()
            _openCountryPicker.value = Unit
        } else {
            val countryChanged = countryChanged(countryList[index])
            // Focus is requested only when the country actually changed.
            if (countryChanged) focusIn()
        }
    }

    private fun updateCountryList() {
        // Expanded lists put the default country first, ahead of every country, so it appears
        // twice. Collapsed lists put the default first, then the other defaults, then the current
        // country if it is not a default, then a placeholder carrying showMoreText with empty
        // codes.
        val list = if (countriesAreExpanded) {
            AllCountries.countries.toMutableList().also {
                it.add(0, defaultCountry)
            }
        } else {
            defaultCountries.toMutableList().also {
                it.remove(defaultCountry)
                it.add(0, defaultCountry)
                _country.value?.let { country ->
                    if (country !in defaultCountries) it.add(country)
                }
                it.add(Country(showMoreText, iso2 = "", countryCode = ""))
            }
        }
        countryList = list
        _countryListLiveData.value = list
        // indexOf returns the first match, so the default country maps to index 0 in both layouts.
        _selectedCountryIndex.value = countryList.indexOf(_country.value)
    }

    fun verificationSwitchChanged(on: Boolean) {
        if (showVerificationSwitch) {
            _verificationOn.value = on
        }
    }

    override fun formatText(text: String): String {
        return PhoneInputUtil.formatPartialPhoneNumberForCountry(text, country.value)
    }

    override fun performValidation(): Boolean {
        val text = data.value as String? ?: ""
        return validatePhoneNumber(text, country.value!!)
    }

    /**
     * The country's ISO2 code is passed as the region, so input without a leading plus sign is
     * read as a national number. Any parse failure counts as invalid.
     */
    private fun validatePhoneNumber(phoneNumber: String, country: Country): Boolean = try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val number: Phonenumber.PhoneNumber = phoneUtil.parseAndKeepRawInput(phoneNumber, country.iso2)
        phoneUtil.isValidNumber(number)
    } catch (e: SecurityException) {
        // A security failure is logged and the number is treated as valid.
        Logger.getInstance().log(e)
        true
    } catch (e: NumberParseException) {
        false
    } catch (e: Exception) {
        // If an unexpected error occurs, log and return false
        Logger.getInstance().log(e)
        false
    }
}
