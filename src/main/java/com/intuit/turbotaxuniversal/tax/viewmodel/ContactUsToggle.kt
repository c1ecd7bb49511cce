/*
 * Shows or hides contact-us on the view model each time it is invoked, chosen by the flag fixed at
 * construction.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

internal class ContactUsToggle(private val isEnabled: Boolean, private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        if (isEnabled) {
            model.showContactUs()
        } else {
            model.hideContactUs()
        }
    }
}
