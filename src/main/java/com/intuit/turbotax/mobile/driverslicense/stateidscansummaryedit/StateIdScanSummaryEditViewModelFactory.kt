/*
 * Builds the state ID scan summary edit view model through Dagger assisted injection. Dagger
 * supplies the analytics dependency, while the caller passes the person scan model and person type
 * to the nested Factory. The resulting provider factory then gives all three values to each view
 * model it creates.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("UNCHECKED_CAST")
class StateIdScanSummaryEditViewModelFactory @AssistedInject constructor(
    val analytics: DriversLicenseAnalyticsInterface,
    @Assisted
    val idCardPersonScanModel: IDCardPersonScanModel,
    @Assisted
    val personType: PersonType
) : ViewModelProvider.Factory {

    companion object {
        const val MODEL_KEY = "MODEL_KEY"
    }

    @AssistedFactory
    interface Factory {
        fun create(idCardPersonScanModel: IDCardPersonScanModel, personType: PersonType): StateIdScanSummaryEditViewModelFactory
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact StateIdScanSummaryEditViewModel class matches, so subclasses and other
        // view models fall through to the exception.
        if (modelClass == StateIdScanSummaryEditViewModel::class.java)
            return StateIdScanSummaryEditViewModel(analytics, idCardPersonScanModel, personType) as T

        throw IllegalArgumentException("Could not map class to known view model")
    }
}
