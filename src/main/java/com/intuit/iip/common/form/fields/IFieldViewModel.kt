package com.intuit.iip.common.form.fields

import androidx.lifecycle.LiveData

/**
 * State and input events of one field of a form ([com.intuit.iip.common.form.FormViewModel]): its
 * value, whether it is valid, the error shown, visibility and focus. Labels, hints and errors are
 * string resources.
 */
interface IFieldViewModel<T> {
    val label: Int

    /**
     * Hint shown while the field is empty; none by default.
     */
    val hint: Int?
        get() = null

    val data: LiveData<T>
    val valid: LiveData<Boolean>
    val error: LiveData<Int?>
    val visible: LiveData<Boolean>
    val hasFocus: LiveData<Boolean>

    /**
     * Updates [valid] from the current value.
     */
    fun validate()

    /**
     * Shows the validation error when the field is invalid.
     */
    fun showValidationError()

    fun focusIn()

    fun focusOut()

    fun valueChanged(newValue: T)
}
