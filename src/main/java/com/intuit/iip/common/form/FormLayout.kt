package com.intuit.iip.common.form

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.intuit.iip.common.form.fields.IFieldViewModel
import com.intuit.iip.common.form.fields.combobox.ComboBoxLayout
import com.intuit.iip.common.form.fields.combobox.ComboBoxViewModel
import com.intuit.iip.common.form.fields.text.ITextFieldViewModel
import com.intuit.iip.common.form.fields.text.basic.TextFieldLayout
import com.intuit.iip.common.form.fields.text.password.CreatePasswordFieldLayout
import com.intuit.iip.common.form.fields.text.password.CreatePasswordFieldViewModel
import com.intuit.iip.common.form.fields.text.phone.PhoneFieldLayout
import com.intuit.iip.common.form.fields.text.phone.PhoneFieldViewModel
import com.intuit.spc.authorization.ui.common.view.LifecycleAwareLinearLayout

/**
 * Shows the fields of [formViewModel] one below the other, each with the layout of its kind, and
 * shows or hides each with its field. When a field gets the focus, [scrollTo] receives its y
 * position within the enclosing scroll view, so the screen can bring it into view.
 */
@SuppressLint("ViewConstructor")
class FormLayout(
    context: Context,
    formViewModel: FormViewModel,
    private val scrollTo: (Int) -> Unit,
) : LifecycleAwareLinearLayout(context) {

    init {
        orientation = VERTICAL
        formViewModel.fields.forEach { field ->
            val fieldLayout = createFieldLayout(field)
            addView(fieldLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            field.visible.observe(this) { visible ->
                fieldLayout.isVisible = visible != false
            }
            field.hasFocus.observe(this) { hasFocus ->
                if (hasFocus == true) {
                    scrollTo(yInScrollView(fieldLayout))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createFieldLayout(field: IFieldViewModel<*>): View =
        when (field) {
            is ComboBoxViewModel<*> -> ComboBoxLayout(field as ComboBoxViewModel<Any?>, context)
            is CreatePasswordFieldViewModel -> CreatePasswordFieldLayout(field, context)
            is PhoneFieldViewModel -> PhoneFieldLayout(field, context)
            is ITextFieldViewModel -> TextFieldLayout(field, context)
            else -> throw IllegalArgumentException("No layout for the form field ${field::class.java.name}")
        }

    /**
     * Top of [view] measured from the top of the scroll view content that holds this form.
     */
    private fun yInScrollView(view: View): Int {
        var y = view.top
        var parent = view.parent
        while (parent is View && parent !is ScrollView && parent !is NestedScrollView) {
            y += parent.top
            parent = parent.parent
        }
        return y
    }
}
