/*
 * Asks whether contact-us is enabled and, only if so, switches to the view model's main dispatcher
 * to mark it visible.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import kotlinx.coroutines.withContext

internal class DigitalAssistantContactUsCheck(private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        if (model.isContactUsEnabledAsync()) {
            withContext(model.mainDispatcher){ ContactUsVisibilityOnMain(model)() }
        }
    }
}
