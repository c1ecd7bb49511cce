/*
 * Table row that shows a confirmation type as a label line with an optional value line below it,
 * filled once at construction.
 */
package com.intuit.spc.authorization.ui.common.view.challengelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.ViewConfirmationOptionMultiLineBinding
import com.intuit.spc.authorization.mfa.data.ConfirmationType

class ConfirmationTypeMultiLineTableRow(context: Context, confirmationType: ConfirmationType) : TableRow(context) {

    init {
        // Inflating with this row as root attaches the layout's views inside the row.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewConfirmationOptionMultiLineBinding.bind(
            inflater.inflate(R.layout.view_confirmation_option_multi_line, this)
        )
        binding.labelTextView.text = confirmationType.getDisplayLabel(context)
        val value = confirmationType.getDisplayValue(context)
        // A null, empty or whitespace-only value hides the value view with GONE, so it takes no
        // space and the row shows only the label.
        if (value.isNullOrBlank()) {
            binding.valueTextView.visibility = View.GONE
        } else {
            binding.valueTextView.text = value
        }
    }
}
