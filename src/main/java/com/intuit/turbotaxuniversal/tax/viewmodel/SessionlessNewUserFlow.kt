/*
 * With loadData set, it updates the triage profile without a session, and that update's callback
 * loads the next page. Without it, it loads the next page directly.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

internal class SessionlessNewUserFlow(private val loadData: Boolean, private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        if (loadData) {
            model.updateTaxTriageProfileWithoutSession(SessionlessProfileUpdateCallback(model))
        }
        else {
            model.loadNextPage()
        }
    }
}
