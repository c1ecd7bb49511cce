/*
 * Validates an EditText's text and shows the outcome through an error container, the field
 * background and a right-hand icon. The constructor hides errors and installs a TextWatcher. On
 * each edit it reruns the validator with failures silenced, stores the result behind isValid, then
 * notifies actionAfterValidation. Error messages appear only when a caller invokes validate with
 * changeErrorState true and forceHideErrors false.
 */
package com.intuit.spc.authorization.ui.common.view.validatededittext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.intuit.spc.authorization.R

class EditTextValidator(
    private val editText: EditText,
    private val errorContainerView: View,
    private val errorTextView: TextView,
    private val validator: ((String) -> ValidationResult)
) {
    /**
     * Invoked only by the text watcher, after the stored result has been updated.
     */
    var actionAfterValidation: ((isValid: Boolean) -> Unit)? = null
    /**
     * When false, blank or whitespace-only text passes without calling validator.
     */
    var isRequired: Boolean = true

    private var lastValidationResult: ValidationResult? = null
    val isValid: Boolean
        get() = lastValidationResult is ValidationResult.Passed

    init {
        hideErrorMessage()
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // While typing, a failure only clears the icon and message, so an error vanishes
                // as soon as the user edits.
                validate(changeErrorState = true, forceHideErrors = true )
                actionAfterValidation?.invoke(isValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Applies a supplied result without calling validator or updating lastValidationResult, so
     * isValid keeps its earlier value.
     */
    fun validate(validationResult : ValidationResult, changeErrorState: Boolean, forceHideErrors : Boolean = false) {
        val pii = editText.text.toString()
        val isOptionalAndBlank = !isRequired && pii.isBlank()

        // A Failed result with changeErrorState false leaves the message, background and icon as
        // they were.
        if(validationResult is ValidationResult.Passed) {
            hideErrorMessage()
            if (isOptionalAndBlank) {
                setValidationIconDrawable(0)
            }
            else {
                setValidationIconDrawable(R.drawable.icon_correct)
            }
        } else if (validationResult is ValidationResult.Failed && changeErrorState) {
            if( forceHideErrors ) {
                hideErrorMessage()
                setValidationIconDrawable(0)
            } else {
                showErrorMessage(validationResult.message)
                setValidationIconDrawable(R.drawable.icon_error)
            }
        }
    }

    fun validate(changeErrorState: Boolean, forceHideErrors : Boolean = false) {
        val pii = editText.text.toString()
        val isOptionalAndBlank = !isRequired && pii.isBlank()
        // Example: with isRequired false, text of spaces passes with no icon; with isRequired
        // true, the same spaces go to validator.
        val result = if(isOptionalAndBlank) {
            // Optional text fields that are blank are always considered to be valid.
            ValidationResult.Passed
        } else {
            validator(pii)
        }
        // Stored even when changeErrorState is false, so isValid tracks the text while the visuals
        // stay unchanged.
        lastValidationResult = result

        if(result is ValidationResult.Passed) {
            hideErrorMessage()
            if (isOptionalAndBlank) {
                setValidationIconDrawable(0)
            }
            else {
                setValidationIconDrawable(R.drawable.icon_correct)
            }
        } else if (result is ValidationResult.Failed && changeErrorState) {
            if( forceHideErrors ) {
                hideErrorMessage()
                setValidationIconDrawable(0)
            } else {
                showErrorMessage(result.message)
                setValidationIconDrawable(R.drawable.icon_error)
            }
        }
    }

    private fun hideErrorMessage() {
        errorContainerView.visibility = View.GONE
        editText.setBackgroundResource(R.drawable.edit_text_style)
    }

    private fun showErrorMessage(message: String) {
        errorContainerView.visibility = View.VISIBLE
        errorTextView.text = message
        // Clears the background; hideErrorMessage restores edit_text_style.
        editText.setBackgroundResource(0)
    }

    private fun setValidationIconDrawable(iconDrawableRes: Int) {
        // A value of 0 removes the icon; the other compound drawable slots are always cleared.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconDrawableRes, 0)
    }


}
