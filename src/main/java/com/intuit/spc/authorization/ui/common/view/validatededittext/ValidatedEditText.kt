package com.intuit.spc.authorization.ui.common.view.validatededittext

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.spc.authorization.databinding.ViewValidatedEditTextBinding

/**
 * A labelled text field that checks its text with a validator on every change and shows the
 * validator's message below the field when asked to (see [validate]).
 */
class ValidatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewValidatedEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var validator: (String) -> ValidationResult = { ValidationResult.Passed }

    private val editTextValidator = EditTextValidator(
        binding.editText,
        binding.errorLayout,
        binding.errorTextView
    ) { text -> validator(text) }

    /** The field itself. */
    val editText: EditText
        get() = binding.editText

    /** The text of the field. */
    var text: String
        get() = binding.editText.text?.toString().orEmpty()
        set(value) {
            if (value != text) {
                binding.editText.setText(value)
            }
        }

    /** Whether the last validation passed. */
    val isValid: Boolean
        @JvmName("getValidState")
        get() = editTextValidator.isValid

    fun isValid(): Boolean = editTextValidator.isValid

    fun setLabel(label: String) {
        binding.labelTextView.text = label
    }

    /** An optional field passes validation while it is blank. */
    fun setRequired(isRequired: Boolean) {
        editTextValidator.isRequired = isRequired
    }

    fun setValidator(validator: (String) -> ValidationResult) {
        this.validator = validator
    }

    /** Called after each validation that a text change triggers, with its outcome. */
    fun afterValidation(action: (isValid: Boolean) -> Unit) {
        editTextValidator.actionAfterValidation = action
    }

    fun setEmailInputType() {
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /** Calls [listener] when the field loses focus after its text changed (null removes it). */
    fun setFocusOutTextChangedListener(listener: ((text: CharSequence, wasAutofillApplied: Boolean) -> Unit)?) {
        val field = binding.editText as TypeFacedEditText
        field.setOnFocusOutTextChangedListener(
            listener?.let {
                object : TypeFacedEditText.OnFocusOutTextChangedListener {
                    override fun onFocusOutTextChanged(view: EditText, text: CharSequence?, wasAutoFilled: Boolean) {
                        it(text ?: "", wasAutoFilled)
                    }
                }
            }
        )
    }

    /** Calls [listener] with the new text after every change. */
    fun addTextChangedListener(listener: (String) -> Unit) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Validates the current text; with [changeErrorState] the outcome is shown (a failure only
     * when [forceHideErrors] is false).
     */
    fun validate(changeErrorState: Boolean, forceHideErrors: Boolean = false) {
        editTextValidator.validate(changeErrorState, forceHideErrors)
    }

    /**
     * Shows an outcome found elsewhere (for example by the server). [performFocousLoss] takes the
     * focus off the field so the message stays; [performAnimation] shakes the field on a failure.
     */
    fun validate(validationResult: ValidationResult, performFocousLoss: Boolean, performAnimation: Boolean) {
        if (performFocousLoss) {
            binding.editText.clearFocus()
        }
        editTextValidator.validate(validationResult, changeErrorState = true)
        if (performAnimation && validationResult is ValidationResult.Failed) {
            ObjectAnimator.ofFloat(binding.editText, "translationX", 0f, 20f, -20f, 10f, -10f, 0f)
                .setDuration(SHAKE_DURATION_MILLIS)
                .start()
        }
    }

    private companion object {
        const val SHAKE_DURATION_MILLIS = 300L
    }
}
