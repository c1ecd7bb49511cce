/*
 * Declares four dialog events a caller reports, each taking an optional dialog type.
 */
package com.intuit.smartlook.analytics.logging.module.dialog

interface ISmartlookDialogLogging {

    fun logDialogShown(dialogType: String?)
    fun logPositiveButtonClicked(dialogType: String?)
    fun logNegativeButtonClicked(dialogType: String?)
    fun logDialogDismissed(dialogType: String?)
}
