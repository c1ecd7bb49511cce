/*
 * Builds the field view models for a sign-up screen and groups them into two forms: a classic form
 * whose fields are picked by constructor flags, and a minimal form holding only the phone field.
 * The fields are linked to each other. The confirm fields check against the email and password
 * fields, the password field reads its username from the username or email field, and the country
 * combo box sets the phone field's country and which postal field is visible. Observers registered
 * in init make these links. setDeviceCountryCode seeds the country, autofillEmail fills the email
 * fields, and canProceedToCreateAccount submits whichever form isMinimalSignUp selects.
 */
package com.intuit.spc.authorization.ui.signup.viewmodel

import android.widget.ArrayAdapter
import com.intuit.iip.common.AllCountries
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.common.form.FormViewModel
import com.intuit.iip.common.form.fields.combobox.ComboBoxViewModel
import com.intuit.iip.common.form.fields.text.AutofillHint
import com.intuit.iip.common.form.fields.text.ContentType
import com.intuit.iip.common.form.fields.text.basic.ConfirmFieldViewModel
import com.intuit.iip.common.form.fields.text.basic.TextFieldViewModel
import com.intuit.iip.common.form.fields.text.password.CreatePasswordFieldViewModel
import com.intuit.iip.common.form.fields.text.phone.PhoneFieldViewModel
import com.intuit.iip.common.util.PostalCodeUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.dto.SecurityQuestionMetaData
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.ui.CountryAdapter
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

/**
 * The show flags only decide which fields join classicSignUpForm. The validator functions are
 * handed straight to their fields.
 */
class SignUpFormViewModel(

    private val showUsername: Boolean,
    private val showConfirmPassword: Boolean,
    private val showConfirmEmail: Boolean,
    private val showPostalCode: Boolean,
    private val showSecurityQuestionAnswer: Boolean,
    requirePhoneNumber: Boolean,
    private val isMinimalSignUp: Boolean,
    private val countryCodes: List<String>?,
    securityQuestions: List<SecurityQuestionMetaData>,
    usernameValidator: Function1<String, Boolean>,
    emailAddressValidator: Function1<String, Boolean>,
    securityAnswerValidator: Function1<String, Boolean>

) : CoroutineScopeViewModel() {

    private val usernameField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_user_id,
        hint = R.string.intuit_identity_sign_up_user_id_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_user_id,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.Username,
        isRequired = true,
        validateText = usernameValidator
    )

    /**
     * The same phone field instance sits in both forms. Its hint follows isMinimalSignUp, and its
     * error text and required state follow requirePhoneNumber.
     */
    private val phoneField = PhoneFieldViewModel(
        label = R.string.intuit_identity_sign_up_phone,
        hint = if (isMinimalSignUp) {
            R.string.intuit_identity_sign_up_minimal_phone_hint
        } else {
            R.string.intuit_identity_sign_up_phone_hint
        },
        validationErrorMessage = if (requirePhoneNumber) {
            R.string.intuit_identity_invalid_phone_required
        } else {
            R.string.intuit_identity_invalid_phone
        },
        message = R.string.intuit_identity_sign_up_phone_message,
        isRequired = requirePhoneNumber,
        showVerificationSwitch = true,
        defaultCountryIso2Codes = ConfigurationUtil.defaultSupportedCountryCodes
    )

    private val emailField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_email,
        hint = R.string.intuit_identity_sign_up_email_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_email_address,
        contentType = ContentType.EmailAddress,
        autofillHint = AutofillHint.EmailAddress,
        isRequired = true,
        validateText = emailAddressValidator
    )

    private val confirmEmailField = ConfirmFieldViewModel(
        label = R.string.intuit_identity_sign_up_confirm_email,
        hint = R.string.intuit_identity_sign_up_confirm_email_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_confirm_email_address,
        confirmFor = emailField
    )

    /**
     * Keeps only AllCountries entries whose iso2 appears in countryCodes, in AllCountries order,
     * not the order of countryCodes. A null list gives no values.
     */
    private val countryComboBox = ComboBoxViewModel(
        label = R.string.intuit_identity_sign_up_country,
        adapterBuilder = { context, countryList ->
            CountryAdapter(context, countryList).also {
                it.hideCountryCode = true
                it.useCountryNameForView = true
            }
        },
        values = countryCodes?.let { list ->
            AllCountries.countries.filter { list.contains(it.iso2) }
        } ?: emptyList()
    )

    /**
     * Uses numeric input capped at 5 characters and is checked by the US zip validator.
     */
    private val usZipCodeField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_zip,
        hint = R.string.intuit_identity_mfa_identity_question_form_zip_hint_text,
        validationErrorMessage = R.string.intuit_identity_invalid_zip,
        contentType = ContentType.Number,
        autofillHint = AutofillHint.ZipCode,
        isRequired = true,
        maxLength = 5,
        validateText = PostalCodeUtil::validateZipCodeUS
    )

    /**
     * Uses text input capped at 6 characters, since the value is not purely numeric, and is
     * checked by the Canadian postal validator.
     */
    private val caPostalCodeField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_postal,
        hint = R.string.intuit_identity_sign_up_postal_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_postal,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.ZipCode,
        isRequired = true,
        maxLength = 6,
        validateText = PostalCodeUtil::validatePostalCodeCA
    )

    /**
     * The username used by the password field comes from usernameField when showUsername is set,
     * otherwise from emailField.
     */
    private val passwordField = CreatePasswordFieldViewModel(
        label = R.string.intuit_identity_sign_up_password,
        hint = R.string.intuit_identity_sign_up_password_hint,
        isRequired = true,
        passwordToggleEnabled = false,
        usernameSource = CreatePasswordFieldViewModel.UsernameSource.Field(
            field = if (showUsername) usernameField else emailField,
            isEmailUsedForUsername = false
        )
    )

    private val confirmPasswordField = ConfirmFieldViewModel(
        label = R.string.intuit_identity_sign_up_confirm_password,
        hint = R.string.intuit_identity_sign_up_confirm_password_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_confirm_password,
        confirmFor = passwordField
    )

    /**
     * Offers the shortText of each question, in the order given.
     */
    private val securityQuestionComboBox = ComboBoxViewModel(
        label = R.string.intuit_identity_sign_up_security_question,
        adapterBuilder = { context, questionList ->
            ArrayAdapter(context, R.layout.custom_spinner_dropdown_item, R.id.multiline_spinner_text_view, questionList)
        },
        values = securityQuestions.map { it.shortText }
    )

    private val securityAnswerField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_security_answer,
        hint = R.string.intuit_identity_sign_up_security_answer_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_security_question_answer,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.Default,
        isRequired = false,
        validateText = securityAnswerValidator
    )

    /**
     * List order is the on-screen field order, and listOfNotNull drops the fields that are
     * switched off. The country box joins only when countryCodes has entries. Both postal fields
     * join together, and init then shows at most one of them.
     */
    val classicSignUpForm = FormViewModel(
        listOfNotNull(
            emailField,
            if (showConfirmEmail) confirmEmailField else null,
            if (showUsername) usernameField else null,
            passwordField,
            if (showConfirmPassword) confirmPasswordField else null,
            if (showSecurityQuestionAnswer) securityQuestionComboBox else null,
            if (showSecurityQuestionAnswer) securityAnswerField else null,
            if (countryCodes.isNullOrEmpty()) null else countryComboBox,
            if (showPostalCode) usZipCodeField else null,
            if (showPostalCode) caPostalCodeField else null,
            phoneField
        )
    )

    /**
     * Shares phoneField with the classic form, so its value and country carry over between the two
     * forms.
     */
    val minimalSignUpForm = FormViewModel(
        listOfNotNull(
            phoneField
        )
    )

    /**
     * Fires each time the email field gains focus while it is still empty.
     */
    val promptEmailAccountAutofill = LiveEvent<Unit>()

    /**
     * Holds the last device country applied, so setDeviceCountryCode can tell whether the user has
     * since picked another country.
     */
    private var deviceCountryCode: String? = null

    init {
        // Both postal fields start hidden, so neither shows until a US or CA country is chosen.
        usZipCodeField.visible.value = false
        caPostalCodeField.visible.value = false

        // Every country change updates the phone field. When showPostalCode is set, a country of
        // "ca" in any letter case shows only the CA field, "US" shows only the US field, and any
        // other country hides both.
        countryComboBox.data.observeForever { country ->
            phoneField.countryChanged(country)
            if (showPostalCode) {
                usZipCodeField.visible.value = country.iso2.equals("US", ignoreCase = true)
                caPostalCodeField.visible.value = country.iso2.equals("CA", ignoreCase = true)
            }
        }

        // Runs on every focus change, but only a focus gain on an empty email field triggers the
        // autofill prompt.
        emailField.hasFocus.observeForever { hasFocus ->
            if (hasFocus) {
                if (emailField.data.value.isNullOrEmpty()) {
                    promptEmailAccountAutofill.value = Unit
                }
            }
        }
    }

    /**
     * Sets the country combo box from the device country unless the user has already chosen a
     * different one.
     */
    fun setDeviceCountryCode(countryCode: String?) {
        // Null, empty or unchanged codes are ignored.
        if (countryCode.isNullOrEmpty() || countryCode == deviceCountryCode) {
            return
        }
        // The selection is replaced only on the first call, or when the box still shows the
        // previous device country. For example, a first call with "US" selects US, and a later
        // call with "CA" switches the box to CA. If the user had chosen GB in between, the box
        // keeps GB. A code that AllCountries::forCountryCode maps to null changes nothing.
        if (deviceCountryCode == null || countryComboBox.data.value?.iso2 == deviceCountryCode) {
            countryCode
                .let(AllCountries::forCountryCode)
                ?.let(countryComboBox::valueChanged)
        }
        // Recorded even when the selection was left alone, so later calls compare against the
        // latest device country.
        deviceCountryCode = countryCode
    }

    /**
     * A null value does nothing. Otherwise the email and confirm-email fields both get the value,
     * even when the confirm field is not in the form, and focus moves on to the password field.
     */
    fun autofillEmail(value: String?) {
        value?.let {
            emailField.valueChanged(it)
            confirmEmailField.valueChanged(it)
            passwordField.focusIn()
        }
    }

    /**
     * Returns the result of submit on the form that matches the sign-up mode. The other form's
     * fields are not submitted.
     */
    fun canProceedToCreateAccount(): Boolean =
        if (isMinimalSignUp) {
            minimalSignUpForm.submit()
        } else {
            classicSignUpForm.submit()
        }

}
