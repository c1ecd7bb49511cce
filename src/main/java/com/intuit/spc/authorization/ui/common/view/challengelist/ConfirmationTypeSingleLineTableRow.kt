/*
 * Inflates the single-line option layout into the row itself and sets its label to the display
 * label of the given confirmation type.
 */
package com.intuit.spc.authorization.ui.common.view.challengelist

import android.content.Context
import android.view.LayoutInflater
import android.widget.TableRow

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.ViewConfirmationOptionSingleLineBinding
import com.intuit.spc.authorization.mfa.data.ConfirmationType

/**
 * Row showing only the confirmation's label, for challenges without a destination to show.
 */
class ConfirmationTypeSingleLineTableRow(context: Context, confirmationType: ConfirmationType) : TableRow(context) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with the row as root attaches the layout to it, so the binding finds the label
        // among the row's own children.
        val binding = ViewConfirmationOptionSingleLineBinding.bind(
            inflater.inflate(R.layout.view_confirmation_option_single_line, this)
        )
        binding.labelTextView.text = confirmationType.getDisplayLabel(context)
    }
}
