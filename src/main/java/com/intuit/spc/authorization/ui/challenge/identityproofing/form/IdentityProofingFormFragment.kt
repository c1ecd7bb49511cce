package com.intuit.spc.authorization.ui.challenge.identityproofing.form

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.identity.custom.widget.TypeFacedTextView
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeIdentityProofingFormBinding
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.AsyncTaskFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

/**
 * Form collecting the personal details used for identity proofing.
 */
class IdentityProofingFormFragment : AsyncTaskFragment<IdentityProofingFormFragment.Config>() {

    private var _binding: FragmentChallengeIdentityProofingFormBinding? = null

    /** This property is only valid between onCreateView and onDestroyView. */
    private val viewBinding: FragmentChallengeIdentityProofingFormBinding
        get() = checkNotNull(_binding)

    /** Creation arguments for this fragment. */
    @Parcelize
    data class Config(
        /** The active identity proofing verify token. */
        val verifierToken: String? = null,

        /** The user's 3-letter country code. */
        val country: String,
    ) : Parcelable {

        // Any country other than Canada is treated as using a social security number.
        val governmentIdType: SignInOption.SignInOptionGovernmentIdType
            get() =
                if (country == CANADA) SignInOption.SignInOptionGovernmentIdType.SOCIAL_INSURANCE_NUMBER
                else SignInOption.SignInOptionGovernmentIdType.SOCIAL_SECURITY_NUMBER
    }

    /**
     * Dialog fragment showing a date picker for the birth date.
     */
    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

        interface DatePickerFragmentListener {
            fun dateSelected(year: Int, month: Int, day: Int)
        }

        var datePickerFragmentListener: DatePickerFragmentListener? = null

        private var year = 1989
        private var month = 0
        private var day = 1

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The fields start at 1989-01-01, so this "today" fallback is never reached as
            // written. The picker opens on the default date or on the last chosen date, since
            // onDateSet stores it.
            if (year < 0) {
                Calendar.getInstance().apply {
                    year = get(Calendar.YEAR)
                    month = get(Calendar.MONTH)
                    day = get(Calendar.DAY_OF_MONTH)
                }
            }
            return DatePickerDialog(requireActivity(), this, year, month, day)
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // The chosen date is kept on the fragment instance, so reopening the picker starts
            // from the previous choice.
            this.year = year
            this.month = month
            this.day = day
            datePickerFragmentListener?.dateSelected(year, month, day)
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------
     * Instance constants.
     * --------------------------------------------------------------------------------------------------------------------- */

    companion object {
        /** The ISO code of the United States. */
        const val UNITED_STATES = "USA"

        /** The ISO code of Canada. */
        const val CANADA = "CAN"

        /** Instances `IdentityProofingFormFragment`. */
        fun newInstance(
            config: Config
        ) = IdentityProofingFormFragment().apply {
            this.fragmentConfig = config
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------
     * Lifecycle Methods.
     * --------------------------------------------------------------------------------------------------------------------- */

    /* Instance constants. */

    override val fragmentLayout = R.layout.fragment_challenge_identity_proofing_form

    /* Instance properties. */

    internal val identityProofingFormModel: IdentityProofingFormModel by lazy {
        ViewModelProvider(this)[IdentityProofingFormModel::class.java]
    }

    /** Metrics for identity proofing form. */
    private val metricsContext by lazy {
        MetricsContext(
            screenId = MetricsScreenId.IDENTITY_PROOFING_PROFILE.value,
            offeringId = authorizationClient._offeringId,
            screenAttributes = mapOf(
                MetricsAttributeName.KBA_EXPERIENCE_TYPE to fragmentConfig.governmentIdType.name
            )
        )
    }

    /** Index at which a dash is inserted into the social security or social insurance number. */
    private val socialSecurityNumberDashIndex by lazy {
        // Canadian numbers are grouped 3-3-3 and US numbers 3-2-4, so the second dash goes after 6
        // or 5 digits.
        if (fragmentConfig.country == CANADA) 6 else 5
    }

    /** Create hash to map text field with their respective error sections linear layout. */
    private val editTextFieldErrorRows = LinkedHashMap<Int, LinearLayout>()

    /** Creating date picker fragment on create. */
    private val datePickerFragment = DatePickerFragment()

    /** Create a transformation method for the social security number. */
    private val ssnPasswordTransformationMethod = SSNPasswordTransformationMethod()

    /**
     * Observes the result of the identity proofing questions request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner rather than the view, so the observer
        // survives view recreation. It is registered once per fragment instance.
        identityProofingFormModel.requestIdentityProofingQuestionsEvent.observe(this) { asyncResult ->
            dismissProgressDialog()
            when (asyncResult) {
                is AsyncResult.Success -> {
                    // Success is handed on through onFormSubmitted instead of being handled here.
                    // The ViewModel carries it to whoever observes that event.
                    identityProofingFormModel.onFormSubmitted.postValue(asyncResult.result)
                }
                is AsyncResult.Error -> {
                    metricsContext
                        .broadcastError(
                            eventName = MetricsEventName.IDENTITY_PROOFING_PROFILE_VERIFY_FAILURE,
                            errorDomain = javaClass.`package`?.name,
                            errorCode = (asyncResult.exception as? AuthorizationServerException)?.httpStatusCode?.toString()
                                ?: "-1",
                            errorDescription = asyncResult.exception.message,
                        )

                    showCancelableDialog(
                        title = getString(R.string.intuit_identity_default_error),
                        message = asyncResult.exception.localizedMessage
                    ) {
                        // The dialog callback re-enables the continue button, which
                        // submitIdentityFormData disabled, so the user can retry.
                        setButtonEnabled()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Called when the view previously created by [.onViewCreated] has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Focus listeners capture viewBinding and are cleared before the binding is released. This
        // stops a late focus callback from reaching a null binding.
        viewBinding.firstNameEditText.onFocusChangeListener = null
        viewBinding.lastNameEditText.onFocusChangeListener = null
        viewBinding.streetEditText.onFocusChangeListener = null
        viewBinding.cityEditText.onFocusChangeListener = null
        viewBinding.stateEditText.onFocusChangeListener = null
        viewBinding.zipCodeEditText.onFocusChangeListener = null
        viewBinding.birthDateEditText.onFocusChangeListener = null
        viewBinding.socialSecurityNumberEditText.onFocusChangeListener = null

        // Error rows belong to the destroyed view, so they are inflated again for the next view.
        editTextFieldErrorRows.clear()

        // After this line, any access to viewBinding throws through checkNotNull.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChallengeIdentityProofingFormBinding.bind(view)

        // The screen-loaded metric is sent only on first creation, not after a configuration
        // change restores state.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }
        configureViewForCountry()
        viewBinding.mfaHelpLinkTextView.setOnClickListener {
            metricsContext.broadcastTap(getString(
                R.string.intuit_identity_mfa_identity_confirmation_code_entry_help_text
            ))
            onHelpLinkClicked()
        }

        viewBinding.mfaIdentityFormFooterHelpLink.setOnClickListener {
            metricsContext.broadcastTap(getString(
                R.string.intuit_identity_mfa_request_identity_proofing_footer_help_link_text
            ))
            onHelpLinkClicked()
        }

        // In debuggable builds, tapping the title fills the form with sample data.
        if (((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            viewBinding.titleTextView.setOnClickListener {
                viewBinding.run {
                    firstNameEditText.setText("JANE")
                    lastNameEditText.setText("SAMPLE")
                    socialSecurityNumberEditText.setText("123-45-6789")
                    when (identityClient.identityServiceAPIVersion) {
                        IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                            birthDateEditText.setText("3 / 19 / 1968")
                        }
                        IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                            birthDateEditText.setText("2 / 4 / 1994")
                        }
                    }
                    streetEditText.setText("100 SAMPLE ROAD")
                    cityEditText.setText("PARIS")
                    stateEditText.setText("OH")
                    zipCodeEditText.setText("44669")
                }

                // Marks every registered field as visited so the button check passes without
                // focusing each field. Keys exist only after onResume has registered them.
                identityProofingFormModel.fieldVisitedStates.keys.forEach {
                    identityProofingFormModel.fieldVisitedStates[it.toInt()] = true
                }

                enableContinueButtonIfAnswersValid()
                authorizationClientActivityInteraction.scrollToBottom(true)
            }
        }
    }

    /**
     * Adjusts the labels, hints and input rules of the form for Canada.
     */
    private fun configureViewForCountry() {
        if (fragmentConfig.country == CANADA) {
            viewBinding.socialSecurityNumberLabelTextView.setText(R.string.intuit_identity_mfa_identity_question_form_social_insurance_label_text)
            viewBinding.socialSecurityNumberEditText.setHint(R.string.intuit_identity_mfa_identity_question_form_social_insurance_hint_text)

            viewBinding.stateLabelTextView.setText(R.string.intuit_identity_mfa_identity_question_form_province_label_text)
            viewBinding.stateEditText.setHint(R.string.intuit_identity_mfa_identity_question_form_province_hint_text)

            viewBinding.zipCodeLabelTextView.setText(R.string.intuit_identity_mfa_identity_question_form_postal_label_text)
            viewBinding.zipCodeEditText.setHint(R.string.intuit_identity_mfa_identity_question_form_postal_hint_text)
            // VISIBLE_PASSWORD is used alongside no-suggestions and caps flags, which keeps the
            // keyboard from autocorrecting postal codes. The length filter allows six characters,
            // which leaves no room for a space.
            viewBinding.zipCodeEditText.inputType =
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            viewBinding.zipCodeEditText.filters = arrayOf(InputFilter.LengthFilter(6))
        }
    }

    /**
     * Opens the help page.
     */
    private fun onHelpLinkClicked() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(authorizationClient.configurationUtilInternal.getIDPHelpUrl()) ?: return
        )
        startActivity(intent)
    }

    /**
     * Configure EditText views and OnClickListener's.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()

        // These run on every onResume. Each call adds another TextWatcher, so returning to the
        // fragment stacks duplicate validation listeners.
        configureFieldWithValidation(viewBinding.firstNameEditText, R.string.mfa_first_name_regular_expression, R.string.intuit_identity_mfa_first_name_regular_expression_error)

        configureFieldWithValidation(viewBinding.lastNameEditText, R.string.mfa_last_name_regular_expression, R.string.intuit_identity_mfa_last_name_regular_expression_error)

        configureFieldWithValidation(viewBinding.streetEditText, R.string.mfa_street_name_regular_expression, R.string.intuit_identity_mfa_street_name_regular_expression_error)

        configureFieldWithValidation(viewBinding.cityEditText, R.string.mfa_city_name_regular_expression, R.string.intuit_identity_mfa_city_name_regular_expression_error)

        configureFieldWithValidation(viewBinding.stateEditText, R.string.mfa_state_name_regular_expression, R.string.intuit_identity_mfa_state_name_regular_expression_error)

        if (fragmentConfig.country == CANADA) {
            configureFieldWithValidation(viewBinding.zipCodeEditText, R.string.mfa_postal_regular_expression, R.string.intuit_identity_mfa_postal_regular_expression_error)
            configureSocialSecurityEditText(R.string.mfa_social_insurance_number_regular_expression, R.string.intuit_identity_mfa_social_insurance_number_regular_expression_error)
        } else {
            configureFieldWithValidation(viewBinding.zipCodeEditText, R.string.mfa_zip_regular_expression, R.string.intuit_identity_mfa_zip_regular_expression_error)
            configureSocialSecurityEditText(R.string.mfa_social_security_number_regular_expression, R.string.intuit_identity_mfa_social_security_number_regular_expression_error)
        }

        configureBirthDateEditText()
        configureZipEditText()
        configureContinueButton()
    }

    /* ---------------------------------------------------------------------------------------------------------------------
     * Helper Methods.
     * --------------------------------------------------------------------------------------------------------------------- */

    /**
     * Sets up a text field so that it is validated on text changes and when it loses focus.
     */
    private fun configureFieldWithValidation(editTextField: TypeFacedEditText, regexResId: Int, errorMessageResId: Int) {
        // Set the field to be touched if we are coming back to the fragment or changing orientations
        when (identityProofingFormModel.fieldVisitedStates[editTextField.id]) {
            // A field that still has focus is not validated on resume, so the user is not shown an
            // error mid-edit.
            true -> {
                // User has entered data into the field and it has lost focus
                if (!editTextField.isFocused) {
                    // Validate data entered
                    validateField(editTextField, regexResId, errorMessageResId)
                }
            }
            false -> { /* No-op. */ }
            null -> {
                // If we don't have a field set in the view model visitedFieldStates, we know this is a new field and it won't be visible
                identityProofingFormModel.fieldVisitedStates[editTextField.id] = false
            }
        }

        // Watch this field for changes
        editTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Validate data entered
                validateField(editTextField, regexResId, errorMessageResId)
            }
        })

        // Add focus change listener to this field
        editTextField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Lost focus, validate field by trimming any spaces either end
                editTextField.setText(editTextField.text!!.toString().trim { it <= ' ' })
                validateField(editTextField, regexResId, errorMessageResId)
            } else {
                // User has given focus to this field
                identityProofingFormModel.fieldVisitedStates[editTextField.id] = true
            }
        }
    }

    /**
     * A method for validating a text field responsible for showing error message to the user if the data in the text
     * field provided is not valid. Text fields are validated with the following validation criteria:
     *
     * - `EditText.getText()` value is not empty
     * - `EditText.getText()` value passes the regular expression for this field
     *
     * When changes to validation occur that would impact the display (or lack thereof) of the error text view beneath
     * the text field a method call is made to `#enableContinueButtonIfAnswersValid()` to determine if the button, which
     * acts as the main call to action for the task, should be enabled.
     *
     * @param editTextField The field whose data we are validating
     * @param regexResId    The id of the regex string from the string file.
     * @param errorMessageResId The id of the error message string from the string file.
     */
    private fun validateField(editTextField: TypeFacedEditText, regexResId: Int, errorMessageResId: Int) {
        // Get a reference to the error text view row for this field
        val editTextFieldErrorRow = getEditTextFieldErrorRow(editTextField)

        val fieldErrorTextView = editTextFieldErrorRow?.findViewById<View>(R.id.mfa_identity_form_field_error_text_view) as? TypeFacedTextView
        // The field-specific message is set first on every pass, because the empty-value branch
        // overwrites it. This resets the text when a field goes from empty to invalid.
        fieldErrorTextView?.setText(errorMessageResId)

        when {
            // The field passes validation criteria
            matchesRegex(editTextField.text, regexResId) -> {
                // Hide the field error icon in the text box drawableEnd.
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // Hide the error text row
                editTextFieldErrorRow?.visibility = View.GONE

                // Remove it from the array of fields with visible error text
                identityProofingFormModel.editTextFieldsWithVisibleErrorRows.remove(editTextField.id)
            }

            // The field does not pass validation criteria because we have an empty string
            editTextField.length() == 0 -> {
                // Add the field error icon to the text box drawableEnd.
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_error, 0)

                // Set empty value error text on the error row.
                fieldErrorTextView?.setText(R.string.intuit_identity_mfa_empty_value_error)

                // Show the error text row
                editTextFieldErrorRow?.visibility = View.VISIBLE

                // Add it to the array of fields with visible error text
                identityProofingFormModel.editTextFieldsWithVisibleErrorRows.add(editTextField.id)
            }
            else -> {
                // Add the field error icon to the text box drawableEnd.
                editTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_error, 0)

                // Show the error text row
                editTextFieldErrorRow?.visibility = View.VISIBLE

                // Add it to the array of fields with visible error text
                identityProofingFormModel.editTextFieldsWithVisibleErrorRows.add(editTextField.id)
            }
        }

        // Determine if we should enable the continue button based off changes in validation state
        enableContinueButtonIfAnswersValid()
    }

    /**
     * Retrieve the error text view row for the given `TypeFacedEditText`. This only returns a value if the layout has loaded
     * and the field has been found. In the case where a value is found it's cached in the hash `editTextFieldErrorRows`
     * for easy access on subsequent calls.
     *
     * @param editTextField An `EditText` field in the layout for which an error text view should be retrieved
     *
     * @return The `LinearLayout` object for the row associated with an `EditText` field, otherwise null
     */
    private fun getEditTextFieldErrorRow(editTextField: TypeFacedEditText): LinearLayout? {
        // Check to see if we have a value cached in our hash
        var editTextFieldErrorRow = editTextFieldErrorRows[editTextField.id]
        // Error rows are inflated lazily on first validation and cached per field id. The row is
        // inserted right after the field's parent row in the table layout.
        if (editTextFieldErrorRow == null) {
            // Attempt to cast the layout to the correct class for it's containing view
            editTextFieldErrorRow = activity?.layoutInflater?.inflate(R.layout.mfa_identity_form_field_error_table_row, null) as? LinearLayout

            if (editTextFieldErrorRow != null) {
                // Cache it in the hash for future access
                editTextFieldErrorRows[editTextField.id] = editTextFieldErrorRow

                // Add the error text row below this field
                val parentRow = editTextField.parent as LinearLayout
                val indexOfRowWithTextField = viewBinding.mfaIdentityQuestionFormTableLayout.indexOfChild(parentRow)
                viewBinding.mfaIdentityQuestionFormTableLayout.addView(editTextFieldErrorRow, indexOfRowWithTextField + 1)

                // Hide as it will not have visible error text to start.
                editTextFieldErrorRow.visibility = View.GONE
            } else {
                // Without an activity no row is created. Validation still updates the error set,
                // but nothing is shown.
                return null
            }
        }

        return editTextFieldErrorRow
    }

    /**
     * Determines if a string passes a given regular expression. A null string is treated as empty.
     *
     * @param value          A string value needing validation
     * @param regexResId     The regex id in the strings file corresponding to the string value being validated.
     *
     * @return a boolean on whether the string value matches the given validation.
     */
    private fun matchesRegex(value: CharSequence?, @StringRes regexResId: Int): Boolean {
        // The pattern is compiled from a string resource on every validation, that is on each
        // keystroke. matches() requires the whole text to match.
        val pattern = Pattern.compile(getString(regexResId))
        val matcher = pattern.matcher(value ?: "")
        return matcher.matches()
    }

    /**
     * Determines if all the input fields have had data entered into them and have passed data
     * validation. A method to enable or disable the continue button is then called.
     */
    private fun enableContinueButtonIfAnswersValid() {
        // The button stays disabled until every registered field has gained focus at least once
        // and no error row is visible. Fields register as false in the configure methods called
        // from onResume.
        if (identityProofingFormModel.fieldVisitedStates.values.contains(false) || formHasVisibleErrorRow()) {
            setButtonDisabled()
        } else {
            setButtonEnabled()
        }
    }

    /**
     * Returns true or false depending on whether there are any visible error rows in the form.
     *
     * @return a boolean for if there are any visible error rows
     */
    private fun formHasVisibleErrorRow() = identityProofingFormModel.editTextFieldsWithVisibleErrorRows.size > 0

    /**
     * Add functionality to the birthdate edit text including:
     *
     * - Setting the focus change listener (to validate empty fields)
     * - Setting the onClickListener (to open the `DatePickerFragment`)
     */
    private fun configureBirthDateEditText() {
        // Set the field to be touched if we are coming back to the fragment or changing orientations
        when (identityProofingFormModel.fieldVisitedStates[viewBinding.birthDateEditText.id]) {
            true -> {
                // User has entered data into the field and it has lost focus
                if (!viewBinding.birthDateEditText.isFocused) {
                    // Validate data entered
                    validateField(viewBinding.birthDateEditText, R.string.mfa_birthdate_regular_expression, R.string.intuit_identity_mfa_birthdate_regular_expression_error)
                }
            }
            false -> { /* No-op. */ }
            null -> {
                // If we don't have a field set in the view model visitedFieldStates, we know this is a new field and it won't be visible
                identityProofingFormModel.fieldVisitedStates[viewBinding.birthDateEditText.id] = false
            }
        }

        // Set the listener for the date picker when the date is selected
        val datePickerListener = object : DatePickerFragment.DatePickerFragmentListener {
            override fun dateSelected(year: Int, month: Int, day: Int) {
                // The Calendar built here is never stored; the text field alone carries the date.
                // Month is zero-based from the picker, hence the "+ 1" on the next line. For
                // example, month 2, day 19, year 1968 is written as "3 / 19 / 1968".
                Calendar.getInstance().set(year, month, day, 0, 0, 0)
                // This "M / d / yyyy" text must match both the birthdate regex and the "MM / dd /
                // yyyy" parse in getFormattedBirthDate. The parser accepts single-digit month and
                // day.
                viewBinding.birthDateEditText.setText("${month + 1} / $day / $year")
                validateField(viewBinding.birthDateEditText, R.string.mfa_birthdate_regular_expression, R.string.intuit_identity_mfa_birthdate_regular_expression_error)
            }
        }
        datePickerFragment.datePickerFragmentListener = datePickerListener
        // A picker restored by the fragment manager after recreation also needs the listener.
        (parentFragmentManager.findFragmentByTag("datePicker") as? DatePickerFragment)?.datePickerFragmentListener = datePickerListener

        // Set the focus change listener to open the date picker and validate fields if focus is lost.
        viewBinding.birthDateEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // User has given focus to this field
                identityProofingFormModel.fieldVisitedStates[viewBinding.birthDateEditText.id] = true
                // show() throws IllegalStateException after the state has been saved. The error is
                // logged so that a focus change at that moment does not crash the app.
                try {
                    datePickerFragment.show(parentFragmentManager, "datePicker")
                } catch (e: IllegalStateException) {
                    Logger.getInstance().log(e)
                }
            } else {
                validateField(viewBinding.birthDateEditText, R.string.mfa_birthdate_regular_expression, R.string.intuit_identity_mfa_birthdate_regular_expression_error)
            }
        }

        // Set the onClickListener so the date picker opens
        viewBinding.birthDateEditText.setOnClickListener {
            // Guards against showing the dialog twice when a click follows the focus change that
            // already opened it.
            if (!datePickerFragment.isAdded && !datePickerFragment.isVisible) {
                try {
                    datePickerFragment.show(parentFragmentManager, "datePicker")
                } catch (e: IllegalStateException) {
                    Logger.getInstance().log(e)
                }
            }
        }
    }

    /**
     * Add functionality to the social security edit text including:
     * - Setting a password transformation method
     * - Having a text watcher format the value as it is typed
     * - Add a focus change listener to unmask the social security
     *
     * @param regexResId    The id of the regex string from the string file.
     * @param errorMessageResId  The id of the error message string from the string file.
     */
    private fun configureSocialSecurityEditText(@StringRes regexResId: Int, @StringRes errorMessageResId: Int) {
        // Set the field to be touched if we are coming back to the fragment or changing orientations
        when (identityProofingFormModel.fieldVisitedStates[viewBinding.socialSecurityNumberEditText.id]) {
            // Unlike the other fields, this one is revalidated on resume even while it has focus.
            true -> {
                // User has already visited this field
                validateField(viewBinding.socialSecurityNumberEditText, regexResId, errorMessageResId)
            }
            false -> { /* No-op. */ }
            null -> {
                // If we don't have a field set in the view model visitedFieldStates, we know this is a new field and it won't be visible
                identityProofingFormModel.fieldVisitedStates[viewBinding.socialSecurityNumberEditText.id] = false
            }
        }

        // Set the Password Transformation Method so we can color and mask our input.
        viewBinding.socialSecurityNumberEditText.transformationMethod = ssnPasswordTransformationMethod

        // Handle the unmasking of the text based on user focus
        viewBinding.socialSecurityNumberEditText.onFocusChangeListener = SSNFocusChangeListener(regexResId, errorMessageResId)

        // Add a format & mask for the SSN text when it's input into the edit text
        viewBinding.socialSecurityNumberEditText.addTextChangedListener(SSNTextWatcher(viewBinding.socialSecurityNumberEditText))

        // Watch this field for changes
        viewBinding.socialSecurityNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Validate data entered
                validateField(viewBinding.socialSecurityNumberEditText, regexResId, errorMessageResId)
            }
        })
    }

    /**
     * Add a click listener to the continue button which will watch for the user to click.
     */
    private fun configureContinueButton() {
        viewBinding.continueButton.setOnClickListener { submitIdentityFormData() }

        // After common init methods are finished, check to see if button should be enabled
        enableContinueButtonIfAnswersValid()
    }

    /**
     * A method to enable the continue button as user has submitted correct info.
     */
    fun setButtonEnabled() {
        viewBinding.continueButton.setAlpha(1f)
        viewBinding.continueButton.isEnabled = true
    }

    /**
     * A method to disable the continue button as user has not submitted correct info yet.
     */
    private fun setButtonDisabled() {
        // alphaPercent is 1, so the base and pbase passed to getFraction are both 1 and the raw
        // fraction from the resource is returned.
        val alphaPercent = 1f / 1f
        val alpha = resources.getFraction(R.fraction.intuit_identity_primary_button_passive_alpha, alphaPercent.toInt(), alphaPercent.toInt())
        viewBinding.continueButton.setAlpha(alpha)
        viewBinding.continueButton.isEnabled = false
    }

    /**
     * Add functionality to the zip code edit text including:
     *
     * - Setting the onEditorActionListener (to submit the form on the Go action)
     */
    private fun configureZipEditText() {
        viewBinding.zipCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                authorizationClientActivityInteraction.dismissKeyboard()
                // The Go action submits only when validation has already enabled the button. It
                // still consumes the action and hides the keyboard either way.
                if (viewBinding.continueButton.isEnabled) {
                    submitIdentityFormData()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Submits the identity form data to the model.
     */
    private fun submitIdentityFormData() {
        // Disabling first prevents a second submission while the request is in flight. The error
        // path re-enables the button.
        setButtonDisabled()
        showProgressDialog()
        identityProofingFormModel.requestIdentityProofingQuestionsAsync(
            identityClient = identityClient,
            firstName = viewBinding.firstNameEditText.getTrimmedText(),
            lastName = viewBinding.lastNameEditText.getTrimmedText(),
            socialSecurityNumber = viewBinding.socialSecurityNumberEditText.getTrimmedText(),
            birthDate = getFormattedBirthDate(),
            address1 = viewBinding.streetEditText.getTrimmedText(),
            city = viewBinding.cityEditText.getTrimmedText(),
            state = viewBinding.stateEditText.getTrimmedText(),
            zipCode = viewBinding.zipCodeEditText.getTrimmedText(),
            country = fragmentConfig.country,
            verifierToken = fragmentConfig.verifierToken
        )
    }

    /**
     * This is used to remove any leading or trailing spaces that the user may have added so they aren't part of the
     * data sent back.
     * @receiver The EditText view
     * @return the trimmed text
     */
    private fun EditText.getTrimmedText(): String {
        // Trims whitespace and control characters, anything at or below a space.
        return this.text.toString().trim { it <= ' ' }
    }

    /**
     * A method that takes the entered birth date and formats it to the international time format
     *
     * @return the formatted birthdate `String` value, or an empty string if it can't be parsed
     */
    private fun getFormattedBirthDate(): String {
        var formattedDate = ""

        try {
            // Parses the same spaced layout that dateSelected writes. Text that fails to parse is
            // swallowed, and an empty string is sent.
            val currentDateSelected = SimpleDateFormat("MM / dd / yyyy", Locale.US).parse("${viewBinding.birthDateEditText.text}")
            if (currentDateSelected != null) {
                // Both the time and the "000Z" suffix are literal or taken from midnight local
                // time. "3 / 19 / 1968" becomes "1968-03-19T00:00:00.000Z" with no time zone
                // conversion.
                formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'000Z'", Locale.US).format(currentDateSelected)
            }
        } catch (e: ParseException) {
        }

        return formattedDate
    }

    /* ---------------------------------------------------------------------------------------------------------------------
     * AuthorizationClientFragment Overrides.
     * --------------------------------------------------------------------------------------------------------------------- */

    override fun backButtonClicked(backButton: ImageButton) {
    }

    /**
     * Masks the social security number input, leaving dashes visible and optionally the last character.
     */
    inner class SSNPasswordTransformationMethod internal constructor() : PasswordTransformationMethod() {
        /** Whether to show the last character of the input unmasked. Defaults to true. */
        var isUnmaskLastCharacter = true

        /**
         * Masked view of the source text.
         */
        private inner class PasswordCharSequence internal constructor(private val source: CharSequence) : CharSequence {
            override val length: Int
                get() = source.length

            override fun get(index: Int): Char {
                return when {
                    // Dashes stay visible, so the masked value still shows the grouping, for
                    // example "•••-••-••••".
                    source[index] == '-' -> '-'
                    // The last character is shown only while isUnmaskLastCharacter is set. The
                    // focus listener turns it on while typing and off when focus leaves, so the
                    // final digit is hidden after editing.
                    index == source.length - 1 && isUnmaskLastCharacter -> source[index]
                    else -> '•'
                }
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                // Returns the unmasked source rather than the masked characters. Callers that take
                // a subsequence see real digits, unlike get().
                return source.subSequence(startIndex, endIndex)
            }
        }

        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PasswordCharSequence(source)
        }
    }

    inner class SSNTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // The watcher detaches itself before calling setText, because setText would otherwise
            // re-enter afterTextChanged and recurse without end. The separate validation watcher
            // still fires for the formatted text.
            editText.removeTextChangedListener(this)
            formatStringAsSSN()
            editText.addTextChangedListener(this)
        }

        /**
         * A method to format the social security number input by the user as it is being input
         * into the edit text so that it is a standard format. `xxx-xx-xxxx`
         */
        private fun formatStringAsSSN() {
            // Strips every dash and re-inserts them from scratch, so editing or deleting in the
            // middle never leaves dashes in the wrong place. Example for a US number: typing
            // "1234567" gives "123-45-67", and the length check uses the dash-free length.
            val ssnText = editText.text.toString().replace("-".toRegex(), "")
            val ssnStringBuilder = StringBuilder(ssnText)
            // The later dash goes in first so that inserting the dash at index 3 afterwards shifts
            // it into place. With the US index of 5, "123456789" becomes "12345-6789" and then
            // "123-45-6789". With the Canadian index of 6, "123456789" becomes "123-456-789".
            if (ssnText.length > socialSecurityNumberDashIndex) ssnStringBuilder.insert(socialSecurityNumberDashIndex, "-")
            // The strict ">" means a dash only appears once a digit follows it. Exactly three
            // digits stay as "123" with no trailing dash, which keeps backspace from sticking on a
            // dash.
            if (ssnText.length > 3) ssnStringBuilder.insert(3, "-")
            val ssn = ssnStringBuilder.toString()
            editText.setText(ssn)
            // setText moves the cursor to the start. Putting it back at the end lets typing
            // continue after the newly inserted dash.
            editText.setSelection(ssn.length)
        }
    }

    /**
     * OnFocusChangeListener for the social security number that will handle triggering the
     * unmasking of the input, as well as validation
     */
    inner class SSNFocusChangeListener(
        @StringRes private val regExResId: Int, @StringRes private val errorMessageResId: Int
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                // User has given focus to this field
                identityProofingFormModel.fieldVisitedStates[viewBinding.socialSecurityNumberEditText.id] = true
                ssnPasswordTransformationMethod.isUnmaskLastCharacter = true
                // The same transformation instance is assigned again after its flag changes.
                // Reassigning it makes the field redraw with the new masking.
                viewBinding.socialSecurityNumberEditText.transformationMethod = ssnPasswordTransformationMethod
            } else {
                ssnPasswordTransformationMethod.isUnmaskLastCharacter = false
                viewBinding.socialSecurityNumberEditText.transformationMethod = ssnPasswordTransformationMethod
                // Leaving the field always validates it, even if nothing was typed. Any visit
                // therefore shows the empty-value error.
                validateField(view as TypeFacedEditText, regExResId, errorMessageResId)
            }
        }
    }
}
