/*
 * Posts SHOW to the view model's contact-us live state; postValue delivers it on the main thread.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

internal class ContactUsVisibilityOnMain (private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        model._ttLiveContactUs.postValue(TaxReturnViewModel.VisibilityState.SHOW)
    }
}
