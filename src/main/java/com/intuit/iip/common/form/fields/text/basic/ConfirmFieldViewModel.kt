package com.intuit.iip.common.form.fields.text.basic

import com.intuit.iip.common.form.fields.text.BaseTextFieldViewModel
import com.intuit.iip.common.form.fields.text.ITextFieldViewModel

/**
 * Always required, and it copies the input and autofill kind of the field it confirms.
 */
class ConfirmFieldViewModel(
    label: Int,
    hint: Int?,
    validationErrorMessage: Int,
    private val confirmFor: ITextFieldViewModel,
    private val ignoreCase: Boolean = true,
) : BaseTextFieldViewModel(
    label,
    hint,
    validationErrorMessage,
    confirmFor.contentType,
    confirmFor.autofillHint,
    true
) {
    /**
     * Hidden until the field it confirms is visible, valid and non-empty, and revalidated whenever
     * that field's text changes; observeForever keeps these observers registered for as long as
     * confirmFor lives.
     */
    init {
        _visible.value = false

        confirmFor.valid.observeForever { updateVisibility() }
        confirmFor.data.observeForever { updateVisibility(); validate() }
        confirmFor.visible.observeForever { updateVisibility() }
    }

    private fun updateVisibility() {
        _visible.value = confirmFor.visible.value == true &&
            confirmFor.valid.value == true &&
            !confirmFor.data.value.isNullOrEmpty()
    }

    override fun performValidation() = data.value.equals(confirmFor.data.value, ignoreCase)
}
