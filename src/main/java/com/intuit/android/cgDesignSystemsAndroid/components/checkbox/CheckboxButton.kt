/*
 * An AppCompatCheckBox whose button drawable follows its Validation value, with one selector
 * drawable for each value. It defaults to the theme's checkboxStyle attribute and takes its start
 * padding from a theme dimension.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.checkbox

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

internal class CheckboxButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = R.attr.checkboxStyle)
    : AppCompatCheckBox(context, attrs, defStyleAttr) {

    var validation: Validation = Validation.Valid
        set(value) {
            // Assigning the current value again does nothing, so the drawable is reset only on a
            // real change.
            if (field != value) {
                field = value
                updateIcon()
            }
        }

    init {
        // The initial Valid value does not run the setter, so its drawable is set here directly.
        setButtonDrawable(R.drawable.selector_checkbox)
        (context.typedArray(R.attr.ids_size_3).dimValue()).toInt().let {
            setPadding(it, 0, 0, 0)
        }
    }

    private fun updateIcon() {
        val drawableId = when(validation) {
            Validation.Valid -> R.drawable.selector_checkbox
            Validation.Warning -> R.drawable.selector_checkbox_warning
            Validation.Error -> R.drawable.selector_checkbox_error
        }
        setButtonDrawable(drawableId)
    }
}
