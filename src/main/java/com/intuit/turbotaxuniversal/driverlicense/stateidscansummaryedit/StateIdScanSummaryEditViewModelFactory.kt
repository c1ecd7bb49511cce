/*
 * Supplies StateIdScanSummaryEditViewModel to a ViewModelProvider. It passes along the analytics,
 * logger, scanned person model and person type captured at construction. Instances come through
 * the nested Factory interface, so callers only pass the per-screen data.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.logging.EventRecordLogger

class StateIdScanSummaryEditViewModelFactory constructor(
    val analytics: AnalyticsInterface,
    val eventRecordLogger: EventRecordLogger,
    val idCardPersonScanModel: IDCardPersonScanModel,
    val personType: PersonType
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact StateIdScanSummaryEditViewModel class matches. A subclass or any other
        // class falls through to the exception.
        if (modelClass == StateIdScanSummaryEditViewModel::class.java) {
            // The cast is unchecked but holds, since T was just shown to be this view model class.
            @Suppress("UNCHECKED_CAST")
            return StateIdScanSummaryEditViewModel(
                analytics, eventRecordLogger, idCardPersonScanModel, personType
            ) as T
        }
        throw IllegalArgumentException("Could not map class to known view model")
    }

    /**
     * StateIdScanSummaryEditViewModelAssistedFactory implements this, supplying the injected
     * dependencies itself.
     */
    interface Factory {
        fun create(
            idCardPersonScanModel: IDCardPersonScanModel,
            personType: PersonType
        ): StateIdScanSummaryEditViewModelFactory
    }


    companion object {
        internal const val MODEL_KEY = "MODEL_KEY"
    }
}
