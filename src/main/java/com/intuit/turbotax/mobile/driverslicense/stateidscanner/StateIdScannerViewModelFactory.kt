/*
 * Builds StateIdScannerViewModel instances through Dagger assisted injection. The dependency graph
 * supplies the action provider, analytics, logging, parser and performance delegates, and each
 * caller supplies the scan model and taxpayer flag through Factory.create. The object that results
 * is a ViewModelProvider.Factory, so it is handed to a ViewModelProvider, which then calls create
 * with the requested class.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StateIdScannerViewModelFactory @AssistedInject constructor(
    private val driversLicenseActionProvider: DriversLicenseActionProviderInterface,
    private val analytics: DriversLicenseAnalyticsInterface,
    private val loggingDelegate: ILoggingDelegate,
    val parser: ScannedDataParser,
    @Assisted val idCardScanModel : IDCardScanModel,
    @Assisted val isTaxPayer: Boolean,
    private val performanceDelegate: IPerformanceDelegate,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(
            idCardScanModel: IDCardScanModel,
            isTaxPayer: Boolean,
        ): StateIdScannerViewModelFactory
    }

    /**
     * The unchecked cast holds because the view model is built only when modelClass is exactly
     * StateIdScannerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass) {
            when {
                this == StateIdScannerViewModel::class.java -> {
                    StateIdScannerViewModel(driversLicenseActionProvider, analytics, loggingDelegate, idCardScanModel, isTaxPayer, parser, performanceDelegate) as T
                }
                else -> {
                    // Any other class, including a subclass of StateIdScannerViewModel, is
                    // rejected here instead of being built.
                    throw IllegalArgumentException("Could not map class to known view model")
                }
            }
        }
    }
}
