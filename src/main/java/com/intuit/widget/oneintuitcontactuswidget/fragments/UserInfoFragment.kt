/*
 * Shows a form for first name, last name, email and phone. The form is prefilled from the data
 * bridge's userInfo and hands the typed values back to that bridge. When the view is created,
 * populateUi fills the fields, caps name lengths and wires keyboard actions. It also subscribes to
 * the bridge's errorResponse, so email or phone errors from it appear on the matching field. The
 * host calls publishAndValidateData, which pushes trimmed values to the bridge and then validates
 * them locally, returning the error messages joined by "|". The bridge must be set before
 * onViewCreated for prefill and error observation to happen.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.intuit.uicomponents.IDSTextField
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants.CFOSpecialErrorCode
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.UserInfoFragmentLayoutBinding
import com.intuit.widget.oneintuitcontactuswidget.utils.Validator

internal class UserInfoFragment : Fragment() {
    lateinit var binding: UserInfoFragmentLayoutBinding
    /**
     * Read when the view is populated, to choose the phone hint, and on each validation, to allow
     * a blank phone; changing it after populateUi only affects validation.
     */
    var isPhoneNumberOptional = false
    /**
     * While null, fields start empty, no errors are observed, and publishAndValidateData only
     * validates.
     */
    var createCallbackFragmentDataBridge: CreateCallbackFragmentDataBridge? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so publishAndValidateData must not be called
        // before onCreateView.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_info_fragment_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUi()
    }

    private fun populateUi() {
        // The root view supplies the phone field's keyboard-dismissal token and the final
        // relayout; without a view nothing is set up.
        val rootView = view ?: return

        val userInfo = createCallbackFragmentDataBridge?.userInfo
        with(binding) {
            firstNameTextField.setInputText(userInfo?.firstName ?: "")
            lastNameTextField.setInputText(userInfo?.lastName ?: "")
            emailTextField.setInputText(userInfo?.email ?: "")
            // Only the first phone entry is shown; a null or empty phones list leaves the field
            // blank.
            phoneTextField.setInputText(userInfo?.phones?.getOrNull(0)?.phoneNumber ?: "")
        }

        // Observing with viewLifecycleOwner ties the subscription to this view, so updates stop
        // once the view is destroyed.
        createCallbackFragmentDataBridge?.errorResponse?.observe(
            viewLifecycleOwner,
            Observer { error -> setErrorText(error) })

        with(binding) {
            firstNameTextField.editText.setOnEditorActionListener { _, _, _ ->
                firstNameTextField.clearFocus()
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after focus is cleared.
                false
            }
            // Names are capped at 40 characters; assigning filters replaces any the layout set.
            // Email gets no length cap.
            firstNameTextField.editText.filters = arrayOf(InputFilter.LengthFilter(40))

            lastNameTextField.editText.setOnEditorActionListener { _, _, _ ->
                lastNameTextField.clearFocus()
                false
            }
            lastNameTextField.editText.filters = arrayOf(InputFilter.LengthFilter(40))

            emailTextField.editText.setOnEditorActionListener { _, _, _ ->
                emailTextField.clearFocus()
                false
            }

            with(phoneTextField) {
                editText.setOnEditorActionListener { _, _, _ ->
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    // The phone field's action hides the soft keyboard through the root view's
                    // window token instead of only clearing focus.
                    imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
                    false
                }

                // The same string becomes both label and placeholder, using the optional variant
                // when a blank phone is allowed.
                val hintText =
                    if (isPhoneNumberOptional)
                        context.getString(R.string.oicuw_phonenumber_optional_placeholder)
                    else
                        context.getString(R.string.oicuw_phonenumber_placeholder)
                labelText = hintText
                placeholder = hintText
            }
        }

        rootView.requestLayout()
    }

    /**
     * Clears all four error texts first, so stale messages, including ones set from errorResponse,
     * disappear. It then checks email, first name, last name and phone in that order. Each failing
     * field shows its message, and that message is appended, so a bad email and a bad phone give
     * "emailMessage|phoneMessage".
     */
    private fun validateFields(): String {
        val fieldsThatHaveErrors = mutableListOf<String>()
        with(binding) {
            emailTextField.errorText = ""
            firstNameTextField.errorText = ""
            lastNameTextField.errorText = ""
            phoneTextField.errorText = ""

            with(emailTextField) {
                val inputString = getInputString(this)
                if (!Validator.validateEmailAddress(inputString)) {
                    errorText = getString(R.string.oicuw_createScheduleFragment_emailAddress_error_text)
                    fieldsThatHaveErrors.add(emailTextField.errorText)
                }
            }

            with(firstNameTextField) {
                val inputString = getInputString(this)
                if (!Validator.validateFirstName(inputString)) {
                    errorText = getString(R.string.oicuw_createScheduleFragment_firstName_error_text)
                    fieldsThatHaveErrors.add(firstNameTextField.errorText)
                }
            }

            with(lastNameTextField) {
                val inputString = getInputString(this)
                if (!Validator.validateLastName(inputString)) {
                    errorText = getString(R.string.oicuw_createScheduleFragment_lastName_error_text)
                    fieldsThatHaveErrors.add(lastNameTextField.errorText)
                }
            }

            with(phoneTextField) {
                val inputString = getInputString(this)
                // An optional phone number may be left blank.
                val isOptionalPhoneEmpty = inputString.isBlank() && isPhoneNumberOptional

                // Input is already trimmed, so an all-space optional phone counts as blank and
                // skips the validator, while a non-blank optional phone such as "12" is still
                // validated.
                if (!isOptionalPhoneEmpty &&
                    !Validator.validatePhoneNumber(inputString)
                ) {
                    errorText = getString(R.string.oicuw_createScheduleFragment_phoneNumber_error_text)
                    fieldsThatHaveErrors.add(phoneTextField.errorText)
                }
            }
        }

        // An empty string means no field failed.
        return fieldsThatHaveErrors.joinToString("|")
    }

    /**
     * Only invalidEmail and invalidPhoneNumber map to a field; any other code leaves the form
     * unchanged. A later validateFields call clears these messages.
     */
    private fun setErrorText(error: CFOSpecialErrorCode) {
        with(binding) {
            when (error) {
                CFOSpecialErrorCode.invalidEmail -> emailTextField.errorText = getString(R.string.oicuw_createScheduleFragment_emailAddress_error_text)
                CFOSpecialErrorCode.invalidPhoneNumber -> phoneTextField.errorText =
                    getString(R.string.oicuw_createScheduleFragment_phoneNumber_error_text)
                else -> Unit
            }
        }
    }

    /**
     * Values are published before validation, so the bridge receives them even when validation
     * fails.
     */
    fun publishAndValidateData(): String {
        with(binding) {
            createCallbackFragmentDataBridge?.apply {
                setFirstName(getInputString(firstNameTextField))
                setLastName(getInputString(lastNameTextField))
                setEmail(getInputString(emailTextField))
                setPhoneNumber(getInputString(phoneTextField))
            }

            return validateFields()
        }
    }

    private fun getInputString(textField: IDSTextField): String {
        // Leading and trailing whitespace is removed, so neither the validators nor the bridge see
        // surrounding spaces.
        return textField.inputText.trim().toString()
    }
}
