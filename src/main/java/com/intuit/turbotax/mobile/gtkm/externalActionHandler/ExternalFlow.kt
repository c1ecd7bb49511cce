/*
 * Describes external flows to hand off; its only case, DriversLicense, carries a taxpayer flag,
 * the scan model and callbacks.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicenseCallbacks

/**
 * Enumeration of all the external driver's Lic flow
 */
sealed class ExternalFlow {
    class DriversLicense(val isTaxPayer: Boolean, val idCardScanModel: IDCardScanModel, val callback: DriversLicenseCallbacks): ExternalFlow()
}
