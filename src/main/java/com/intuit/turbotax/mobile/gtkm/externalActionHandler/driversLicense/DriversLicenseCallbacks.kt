/*
 * Receives a driver's license scan result: the scanned model and whether the user cancelled.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

interface DriversLicenseCallbacks {
    fun onDone(idCardScanModel : IDCardScanModel, isCancelled: Boolean)
}
