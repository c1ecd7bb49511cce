/*
 * A concrete text field whose validity comes from a predicate supplied by the caller and applied
 * to the current text, with an optional length limit.
 */
package com.intuit.iip.common.form.fields.text.basic

import androidx.lifecycle.MutableLiveData

import com.intuit.iip.common.form.fields.text.AutofillHint
import com.intuit.iip.common.form.fields.text.BaseTextFieldViewModel
import com.intuit.iip.common.form.fields.text.ContentType

class TextFieldViewModel(
    label: Int,
    hint: Int?,
    validationErrorMessage: Int,
    contentType: ContentType,
    autofillHint: AutofillHint = AutofillHint.Default,
    isRequired: Boolean,
    override val maxLength: Int? = null,
    private val validateText: (String) -> Boolean
) : BaseTextFieldViewModel(
    label,
    hint,
    validationErrorMessage,
    contentType,
    autofillHint,
    isRequired
) {
    /**
     * Exposes visibility as MutableLiveData, so callers can show or hide this field directly.
     */
    override val visible: MutableLiveData<Boolean> = _visible

    /**
     * Null text reaches the predicate as an empty string.
     */
    override fun performValidation() = validateText(_text.value.orEmpty())
}
