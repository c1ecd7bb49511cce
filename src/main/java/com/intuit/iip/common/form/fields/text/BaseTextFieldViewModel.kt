/*
 * Keeps one text form field's state in LiveData that a view observes, and derives validity, error
 * and end icon from the text. Input enters through valueChanged, which formats the text, clears
 * the error and revalidates. Subclasses supply performValidation and may override formatText and
 * endIcon. Validation never sets an error message; only focusOut or an explicit
 * showValidationError does.
 */
package com.intuit.iip.common.form.fields.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.intuit.spc.authorization.R

abstract class BaseTextFieldViewModel(
    override val label: Int,
    override val hint: Int?,
    val validationErrorMessage: Int?,
    override val contentType: ContentType,
    override val autofillHint: AutofillHint = AutofillHint.Default,
    private val isRequired: Boolean
) : ITextFieldViewModel {

    companion object {
        private const val NoIcon = 0
    }

    override open val maxLength: Int? = null

    override val data: LiveData<String>
        get() = _text

    protected val _text = MutableLiveData("")

    override val icon: LiveData<Int>
        get() = _icon

    protected val _icon = MutableLiveData(NoIcon)

    override val error: LiveData<Int?>
        get() = _error

    protected val _error = MutableLiveData<Int?>(null)

    override val valid: LiveData<Boolean>
        get() = _valid

    /**
     * A required field starts invalid and an optional one starts valid, because the text starts
     * empty.
     */
    protected val _valid = MutableLiveData(!isRequired)

    override val visible: LiveData<Boolean>
        get() = _visible

    protected val _visible = MutableLiveData(true)

    override val hasFocus: LiveData<Boolean>
        get() = _hasFocus

    protected val _hasFocus = MutableLiveData(false)

    override val editorAction = MutableLiveData<EditorAction>(EditorAction.FocusNextField)

    override fun valueChanged(newValue: String) {
        val formattedNewValue = formatText(newValue)
        // If the formatted text is unchanged, the update is skipped, so a re-sent value neither
        // clears a shown error nor revalidates.
        if (_text.value != formattedNewValue) {
            _text.value = formattedNewValue
            _error.value = null
            validate()
        }
    }

    override fun validate() {
        // For an optional field with null or empty text, takeIf yields null and the elvis turns it
        // into true, so the result of performValidation is ignored. For example, an optional field
        // with text "" is valid.
        _valid.value = performValidation()
            .takeIf { isRequired || !_text.value.isNullOrEmpty() }
            ?: true
        if (_valid.value == true) {
            _error.value = null
        }
        _icon.value = endIcon()
    }

    abstract fun performValidation(): Boolean

    override open fun imeDone() {
        // Do nothing
    }

    open fun endIcon(): Int =
        when {
            // The correct icon needs valid, non-empty text. Otherwise the error icon shows only
            // while an error is set, and 0 (the same as NoIcon) means no icon.
            valid.value == true && !_text.value.isNullOrEmpty() -> R.drawable.icon_correct
            _error.value != null -> R.drawable.icon_error
            else -> 0
        }

    override fun focusIn() {
        if (_hasFocus.value != true) {
            _hasFocus.value = true
        }
    }

    override fun focusOut() {
        if (_hasFocus.value != false) {
            _hasFocus.value = false
            // The error appears only when focus actually changes from not-false to false, so a
            // repeated focusOut does not show it again.
            showValidationError()
        }
    }

    override fun showValidationError() {
        if (valid.value == false) {
            _error.value = validationErrorMessage
            _icon.value = endIcon()
        }
    }

    open fun formatText(text: String): String = text
}
