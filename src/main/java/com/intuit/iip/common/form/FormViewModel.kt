package com.intuit.iip.common.form

import com.intuit.iip.common.form.fields.IFieldViewModel

/**
 * The fields of a form, in display order (shown by [FormLayout]).
 */
class FormViewModel(val fields: List<IFieldViewModel<*>>) {

    /**
     * Validates every visible field and shows the errors of the invalid ones; the first invalid
     * field gets the focus. Hidden fields are skipped.
     *
     * @return true when all visible fields are valid.
     */
    fun submit(): Boolean {
        val visibleFields = fields.filter { it.visible.value != false }
        visibleFields.forEach { field ->
            field.validate()
            field.showValidationError()
        }
        val firstInvalidField = visibleFields.firstOrNull { it.valid.value == false }
        firstInvalidField?.focusIn()
        return firstInvalidField == null
    }
}
