/*
 * Declares the driver's license flow events; three pass the taxpayer flag and scan model, while
 * going back from the summary passes only the flag.
 */
package com.intuit.turbotax.mobile.driverslicense.actions

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

/**
 * To perform in Drivers UX
 */

interface DriversLicenseActionProviderInterface {
    fun flowComplete(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel)
    fun skipScan(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel)
    fun goBackFromSummary(isTaxPayer: Boolean)
    fun scanCancelled(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel)
}
