/*
 * Adds hours-of-operation access to the shared CardViewModel behaviour for the offline contact
 * card, using its optional card data. The nested Factory lets ViewModelProvider build it with the
 * sandbox, card data, analytics tracker and logger that it captures.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.model.ContactUsOfflineCardData
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger

/**
 * ViewModel for the contact-us offline card.
 */

class ContactUsOfflineCardViewModel(private val sandbox: ISandbox?,
                                    private val cardData: ContactUsOfflineCardData?, analyticsEventTracker: AnalyticsEventTracker,
                                    widgetLogger: WidgetLogger?
) : CardViewModel(sandbox, cardData?.cardViewState, analyticsEventTracker, widgetLogger) {

    /**
     * Returns null when either cardData or its hoursOfOperation is null.
     */
    fun getHoursOfOperation() = cardData?.hoursOfOperation

    class Factory(private val sandbox: ISandbox?,
                  private val cardData: ContactUsOfflineCardData?,
                  private val analyticsEventTracker: AnalyticsEventTracker,
                  private val widgetLogger: WidgetLogger?) : ViewModelProvider.Factory {
        /**
         * Builds a new instance only when the requested class is assignable from this ViewModel;
         * the unchecked cast relies on that check.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ContactUsOfflineCardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ContactUsOfflineCardViewModel(
                    sandbox,
                    cardData,
                    analyticsEventTracker,
                    widgetLogger
                ) as T
            }
            // Any other requested class fails with IllegalArgumentException instead of returning a
            // mismatched ViewModel.
            throw IllegalArgumentException("Unable to construct ContactUsViewModel")
        }
    }
}
