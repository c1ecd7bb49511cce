/*
 * Builds a StateIdScanSummaryEditViewModelFactory for one scanned person and person type. The
 * analytics and logging dependencies are taken from injected providers on each create call.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.logging.EventRecordLogger

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

/**
 * Reusable lets Dagger share one instance. That is fine because this class keeps no per-person
 * state.
 */
@Reusable
class StateIdScanSummaryEditViewModelAssistedFactory @Inject constructor(
    private val analytics: Provider<AnalyticsInterface>,
    private val eventRecordLogger: Provider<EventRecordLogger>
) : StateIdScanSummaryEditViewModelFactory.Factory {
    override fun create(
        idCardPersonScanModel: IDCardPersonScanModel,
        personType: PersonType
    ): StateIdScanSummaryEditViewModelFactory {
        // Each call asks both providers again, so the returned factory holds whatever instances
        // they yield at that moment.
        return StateIdScanSummaryEditViewModelFactory(
            analytics.get(),
            eventRecordLogger.get(),
            idCardPersonScanModel,
            personType
        )
    }
}
