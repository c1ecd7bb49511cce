/*
 * Shows a labelled spinner for a ComboBoxViewModel and keeps the two in sync both ways. A pick by
 * the user goes through the item-selected listener into positionChanged. A position change in the
 * model is pushed back into the spinner with that listener detached. The adapter and first
 * selection are read from the model once, at construction.
 */
package com.intuit.iip.common.form.fields.combobox

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FormComboBoxBinding
import com.intuit.spc.authorization.ui.common.view.LifecycleAwareLinearLayout

class ComboBoxLayout<T>(
    private val viewModel: ComboBoxViewModel<T>,
    context: Context,
) : LifecycleAwareLinearLayout(context) {
    /**
     * inflate attaches the form_combo_box layout to this view and returns it, and bind then looks
     * up the child views inside it.
     */
    val binding = FormComboBoxBinding.bind(inflate(context, R.layout.form_combo_box, this))

    init {
        binding.labelTextView.text = context.getString(viewModel.label)
        binding.spinner.adapter = viewModel.buildAdapter(context)
        // Falls back to the first item when position holds null; the model starts at 0, so this
        // matches its initial value.
        binding.spinner.setSelection(viewModel.position.value ?: 0)
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.positionChanged(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.spinner.onItemSelectedListener = listener
        // The layout is the lifecycle owner, and LiveData delivers the current value when the
        // observer becomes active. If the spinner still echoed a selection, positionChanged would
        // ignore the unchanged index, so no loop forms.
        viewModel.position.observe(this) {
            // Detach this listener so we do not receive an update.
            binding.spinner.onItemSelectedListener = null
            binding.spinner.setSelection(it)
            binding.spinner.onItemSelectedListener = listener
        }
    }
}
