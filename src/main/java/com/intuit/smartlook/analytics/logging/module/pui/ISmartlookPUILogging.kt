/*
 * Declares the logging calls for PUI button clicks and for the PUI view being shown, removed or
 * dismissed.
 */
package com.intuit.smartlook.analytics.logging.module.pui

interface ISmartlookPUILogging {

    fun logOnJoinButtonClicked(puiButtonActionText: String)
    fun logOnDismissButtonClicked()
    fun logOnPUIViewShown()
    fun logOnPUIViewRemoved()
    fun logOnPUIViewDismissedAsMeetingEnded()

}
