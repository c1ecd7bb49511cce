/*
 * Backs the online contact card as a CardViewModel built from ContactUsOnlineCardData. At
 * construction it seeds the shared image list with the first two expert images, and it exposes the
 * card's expert wait time. The nested Factory holds the constructor arguments so a
 * ViewModelProvider can build the model.
 */
package com.intuit.singlehelpinteractivepanel.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.model.ContactUsOnlineCardData
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger

class ContactUsOnlineCardViewModel(
    sandbox: ISandbox?,
    private val cardData: ContactUsOnlineCardData?,
    analyticsEventTracker: AnalyticsEventTracker,
    widgetLogger: WidgetLogger?
) : CardViewModel(sandbox, cardData?.cardViewState, analyticsEventTracker, widgetLogger) {

    init {
        // Superclass initialisation runs before this block, so imageList and expertImageArray from
        // CardViewModel already exist here.
        addImageList()
    }

    // Only the first two expert images are shown on this card
    private fun addImageList() {
        imageList.addAll(expertImageArray.take(2))
    }

    /**
     * Read from cardData on each access, so it is null when no card data was passed.
     */
    val expertWaitTime: String?
        get() = cardData?.expertWaitTime

    class Factory(
        private val sandbox: ISandbox?,
        private val cardData: ContactUsOnlineCardData?,
        private val analyticsEventTracker: AnalyticsEventTracker,
        private val widgetLogger: WidgetLogger?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this class or one of its supertypes can be produced; any other class reaches
            // the exception.
            if (modelClass.isAssignableFrom(ContactUsOnlineCardViewModel::class.java)) {
                return ContactUsOnlineCardViewModel(
                    sandbox,
                    cardData,
                    analyticsEventTracker,
                    widgetLogger
                ) as T
            }
            throw IllegalArgumentException("Unable to construct ContactUsViewModel")
        }
    }
}
