/*
 * Base for fragments that each collect one kind of sensitive value. They check every field by
 * length and report to a view model shared with the parent fragment. The watcher from
 * setTextChangeListener asks the subclass's isValidData on each change to enable or disable the
 * send button. It then runs handleTextChange, which applies the length rule chosen by the field's
 * English error key and sets or clears the field's error. The same key picks both the rule in
 * isValid and the localized message in getErrorMessage, so the two lists must stay in step.
 */
package com.intuit.triton.securesend.fragments

import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.triton.R
import com.intuit.triton.fragments.hideKeyboard
import com.intuit.triton.securesend.viewmodels.SecureSendViewModel
import com.intuit.uicomponents.IDSTextField
import com.intuit.uicomponents.IDSTextInputBase
import com.intuit.uicomponents.edittext.IDSInputMaskType

abstract class PiiTypeFragment : Fragment() {
    /**
     * Subclasses judge the whole form; the watcher consults this before it looks at the text of
     * the field that changed.
     */
    abstract fun isValidData(): Boolean
    abstract fun getData(): String
    /**
     * The owner is requireParentFragment, so all child fragments of one parent share a single view
     * model instance. Reading this before the fragment has a parent throws.
     */
    val parentViewModel: SecureSendViewModel by viewModels({ requireParentFragment() })

    fun setTextChangeListener(textField: IDSTextField, errorText: String) =
        object : IDSTextInputBase.IDSTextWatcher {
            // Sending is enabled only when isValidData is true and this change's text is not
            // blank. For example, valid data with the text cleared to spaces disables the button.
            override fun onTextChanged(text: String) {
                if (isValidData()) {
                    if (!text.isNullOrBlank()) {
                        parentViewModel.enableSendButton()
                    } else {
                        parentViewModel.disableSendButton()
                    }
                } else {
                    parentViewModel.disableSendButton()
                }
                // Runs whatever the button outcome was, so the field's error follows every
                // keystroke.
                handleTextChange(textField, errorText)
            }
        }

    fun handleTextChange(
        textField: IDSTextField,
        errorText: String,
    ) {
        // An empty errorText clears the field's error. A blank field counts as valid, so an
        // untouched field shows none.
        if (textField.isValid(errorText)) {
            textField.errorText = ""
        } else {
            textField.errorText = getErrorMessage(errorText)
        }
    }

    fun handleFocusChange(
        hasFocus: Boolean,
        textField: IDSTextField,
        errorText: String,
    ) {
        // Leaving a field always hides its error, even when the input is invalid. Regaining focus
        // shows the error again only if the rule still fails.
        if (!hasFocus) {
            textField.errorText = ""
        } else if (!textField.isValid(errorText)) {
            textField.errorText = getErrorMessage(errorText)
        }
    }

    /**
     * Rules are length checks on the raw input text, which may include mask characters. Under
     * "Invalid SSN", 10 characters fail and 11 pass. VAT and TFN use closed ranges, so 17
     * characters fail VAT and 12 fail TFN. Blank input passes every listed key. An unlisted key
     * always fails, so its field shows an error on every edit and every focus.
     */
    fun IDSTextField.isValid(errorText: String): Boolean =
        when (errorText) {
            "Invalid credit card number" ->
                this.inputText.isBlank() || this.inputText.length >= 14

            "Invalid card expiration" ->
                this.inputText.isBlank() || this.inputText.length >= 7

            "Invalid security number" ->
                this.inputText.isBlank() || this.inputText.length >= 3

            "Enter cardholder\u2019s full name" ->
                this.inputText.isBlank() || this.inputText.length >= 3

            "Enter account owner\u2019s full name" ->
                this.inputText.isBlank() || this.inputText.length >= 3

            "Invalid routing number" ->
                this.inputText.isBlank() || this.inputText.length >= 9

            "Invalid account number" ->
                this.inputText.isBlank() || this.inputText.length >= 6

            "Invalid phone number" ->
                this.inputText.isBlank() || this.inputText.length >= 14

            "Enter your assigned NINO" ->
                this.inputText.isBlank() || this.inputText.length >= 13

            "Invalid SSN" ->
                this.inputText.isBlank() || this.inputText.length >= 11

            "Invalid EIN" ->
                this.inputText.isBlank() || this.inputText.length >= 10

            "Enter your 9-digit SIN" ->
                this.inputText.isBlank() || this.inputText.length >= 11

            "Enter your assigned VAT number" ->
                this.inputText.isBlank() || this.inputText.length in 8..16

            "Enter your 8 or 9 digit TFN" ->
                this.inputText.isBlank() || this.inputText.length in 10..11

            "Enter your 10-digit UTR" ->
                this.inputText.isBlank() || this.inputText.length >= 10

            "Enter value",
            "Enter type",
            ->
                this.inputText.isBlank() || this.inputText.length >= 3

            else -> false
        }

    /**
     * Maps the same keys to string resources. An unlisted key falls back to the generic
     * enter-value message, which matches the failure isValid gives that key.
     */
    private fun getErrorMessage(errorText: String): String =
        when (errorText) {
            "Invalid credit card number" ->
                getString(R.string.secure_send_credit_card_invalid_number)

            "Invalid card expiration" ->
                getString(R.string.secure_send_credit_card_invalid_card_expiration)

            "Invalid security number" ->
                getString(R.string.secure_send_credit_card_invalid_security_number)

            "Enter cardholder\u2019s full name" ->
                getString(R.string.secure_send_credit_card_enter_full_name)

            "Enter account owner\u2019s full name" ->
                getString(R.string.secure_send_bank_enter_account_owner_full_name)

            "Invalid routing number" ->
                getString(R.string.secure_send_bank_invalid_routing_number)

            "Invalid account number" ->
                getString(R.string.secure_send_bank_invalid_account_number)

            "Invalid phone number" ->
                getString(R.string.secure_send_bank_invalid_phone_number)

            "Enter your assigned NINO" ->
                getString(R.string.secure_send_nano_enter_assigned_number)

            "Invalid SSN" ->
                getString(R.string.secure_send_ssn_invalid_number)

            "Invalid EIN" ->
                getString(R.string.secure_send_ein_invalid_number)

            "Enter your 9-digit SIN" ->
                getString(R.string.secure_send_sin_enter_9_digit)

            "Enter your assigned VAT number" ->
                getString(R.string.secure_send_vat_enter_assigned_number)

            "Enter your 8 or 9 digit TFN" ->
                getString(R.string.secure_send_tfn_8_or_9_digit_number)

            "Enter your 10-digit UTR" ->
                getString(R.string.secure_send_utr_enter_10_digit_number)

            "Enter value" ->
                getString(R.string.secure_send_other_enter_value)

            "Enter type" ->
                getString(R.string.secure_send_other_enter_type)

            else -> getString(R.string.secure_send_other_enter_value)
        }

    fun IDSTextField.setEditActionListener(nextIdsTextField: IDSTextField? = null) {
        // Returning true consumes the action so the keyboard skips its default handling. Any other
        // action returns false and is left to the system.
        this.editText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // With no next field given, the current field just loses focus.
                    this.clearFocus()
                    nextIdsTextField?.requestFocus()
                    true
                }

                EditorInfo.IME_ACTION_DONE -> {
                    // The keyboard is hidden through the fragment before focus is cleared, since
                    // the extension receiver here is the field, not the fragment.
                    this@PiiTypeFragment.hideKeyboard()
                    this.clearFocus()
                    true
                }

                else -> false
            }
        }
    }

    fun setHideShowClickListener(textField: IDSTextField) {
        // Both URIs are built as android.resource paths under the package that owns the drawables.
        // hideGlyphUri names triton_ic_show and showGlyphUri names triton_ic_hide.
        val hideGlyphUri: Uri =
            Uri.parse(
                "android.resource://" +
                    resources.getResourcePackageName(R.drawable.triton_ic_show) + "/drawable/triton_ic_show",
            )
        val showGlyphUri: Uri =
            Uri.parse(
                "android.resource://" +
                    resources.getResourcePackageName(R.drawable.triton_ic_hide) + "/drawable/triton_ic_hide",
            )
        // The initial glyph is set here, while the field's current mask type is left as it is.
        textField.glyph = hideGlyphUri

        textField.setGlyphWatcher(
            object : IDSTextField.IDSGlyphWatcher {
                override fun glyphClicked(glyphUri: Uri?) {
                    // Each click toggles the field. A field with mask type none becomes immediate
                    // and gets hideGlyphUri. Any other mask type becomes none and gets
                    // showGlyphUri.
                    if (textField.inputMaskType == IDSInputMaskType.none) {
                        textField.inputMaskType = IDSInputMaskType.immediate
                        textField.glyph = hideGlyphUri
                    } else {
                        textField.glyph = showGlyphUri
                        textField.inputMaskType = IDSInputMaskType.none
                    }
                }
            },
        )
    }
    companion object {
        const val TAG = "PiiTypeFragment"
    }
}
