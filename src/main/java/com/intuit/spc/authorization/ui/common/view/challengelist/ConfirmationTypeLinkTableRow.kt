package com.intuit.spc.authorization.ui.common.view.challengelist

import android.content.Context
import android.view.LayoutInflater
import android.widget.TableRow

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.ViewConfirmationOptionLinkBinding
import com.intuit.spc.authorization.mfa.data.ConfirmationType

/**
 * Row showing the confirmation's label as a link, for options that lead away from the code
 * challenges (such as contacting customer care).
 */
class ConfirmationTypeLinkTableRow(context: Context, confirmationType: ConfirmationType) : TableRow(context) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewConfirmationOptionLinkBinding.bind(
            inflater.inflate(R.layout.view_confirmation_option_link, this)
        )
        binding.labelTextView.text = confirmationType.getDisplayLabel(context)
    }
}
