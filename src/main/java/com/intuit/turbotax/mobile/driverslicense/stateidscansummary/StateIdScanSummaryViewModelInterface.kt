/*
 * Defines the contract the summary screen uses: two observable streams, one for the scan data and
 * one for navigation events, plus handlers for continue, edit, delete, back, page tracking and
 * data updates.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary

import androidx.lifecycle.LiveData

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.platform.common.Event

/**
 * Exposes read-only LiveData while the implementation holds MutableLiveData.
 */
interface StateIdScanSummaryViewModelInterface {
    val idCardScanModelLiveData: LiveData<IDCardScanModel>
    val navigationLiveData: LiveData<Event<StateIdScanSummaryViewModel.StateIdScanSummaryNavigationActions>>
    fun onContinueClicked(isTaxPayer: Boolean)
    fun onEditPrimaryInfo()
    fun onEditSpouseInfo()
    fun onDeletePrimaryInfo()
    fun onDeleteSpouseInfo()
    fun onDeleteSpouseLicenseInfo()
    fun onDeletePrimaryLicenseInfo()
    fun onBackPressed(isTaxPayer: Boolean)
    fun trackPageViewed(isTaxPayer: Boolean)
    fun updateUserData(idCardScanModel: IDCardScanModel?)
    fun checkDLData(idCardScanModel: IDCardScanModel?, isTaxPayer: Boolean)
}
