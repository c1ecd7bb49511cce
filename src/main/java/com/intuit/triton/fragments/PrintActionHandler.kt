/*
 * Handles a deeplink action pair. For PRINT actions it parses the value into consent data and
 * prints it through the fragment's web view. When the value is blank or cannot be parsed, it logs
 * the case and shows a snackbar.
 */
package com.intuit.triton.fragments

import android.content.Context
import com.intuit.triton.constants.TritonActions
import com.intuit.triton.utilities.AltSourcingUtils

/**
 * Handles PRINT type actions received from deeplink events
 */
internal class PrintActionHandler(
    private val fragment: ChatFragment,
    private val context: Context
) : (String, String) -> Unit {
    override fun invoke(type: String, value: String) {
        // Actions of any other type are ignored.
        if (type == TritonActions.PRINT.type) {
            if (value.isBlank()) {
                fragment.viewModel?.logForPrintDataNotFound()
                fragment.showSnackbarForInvalidPrintMetaData()
            } else {
                // A null result means parsing failed, which is logged separately from a blank
                // value.
                val consentValue = AltSourcingUtils.parseConsentValue(value)
                if (consentValue != null) {
                    fragment.doWebViewPrint(context, consentValue)
                } else {
                    fragment.viewModel?.logForPrintDataParsingFailed()
                    fragment.showSnackbarForInvalidPrintMetaData()
                }
            }
        }
    }
}
