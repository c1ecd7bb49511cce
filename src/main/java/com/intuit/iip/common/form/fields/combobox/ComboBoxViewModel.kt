/*
 * Holds the selected index and value of a fixed list of choices and exposes both as LiveData for a
 * combo box view. positionChanged is the only method that writes them, and it updates index and
 * value together. valueChanged maps a value back to its index and goes through the same path.
 * Validity, error and focus are constant streams, and the validation and focus calls do nothing.
 */
package com.intuit.iip.common.form.fields.combobox

import android.content.Context
import android.widget.SpinnerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.iip.common.form.fields.IFieldViewModel

class ComboBoxViewModel<T>(
    override val label: Int,
    private val adapterBuilder: (Context, List<T>) -> SpinnerAdapter,
    val values: List<T>
) : IFieldViewModel<T> {

    private val _position = MutableLiveData(0)
    val position: LiveData<Int> = _position
    /**
     * values must not be empty, because first() throws at construction on an empty list; the
     * starting value matches position 0.
     */
    private val _value = MutableLiveData(values.first())
    override val data: LiveData<T> = _value

    override val valid: LiveData<Boolean> = MutableLiveData(true)
    override val error: LiveData<Int?> = MutableLiveData(null)
    private val _visible = MutableLiveData(true)
    override val visible: LiveData<Boolean> = _visible
    override val hasFocus: LiveData<Boolean> = MutableLiveData(false)
    override fun validate() = Unit
    override fun showValidationError() = Unit
    override fun focusIn() = Unit
    override fun focusOut() = Unit

    /**
     * The adapter is built from the same values list, so spinner positions index directly into
     * values.
     */
    fun buildAdapter(context: Context) = adapterBuilder(context, values)

    fun positionChanged(newPosition: Int) {
        // Skips repeats. If index 2 is reported twice, it is written only once. setValue must run
        // on the main thread.
        if (_position.value != newPosition) {
            _position.value = newPosition
            _value.value = values[newPosition]
        }
    }

    /**
     * indexOf compares with equals and returns the first match when there are duplicates; newValue
     * must be one of values.
     */
    override fun valueChanged(newValue: T) = positionChanged(values.indexOf(newValue))
}
