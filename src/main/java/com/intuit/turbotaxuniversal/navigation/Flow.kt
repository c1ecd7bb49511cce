/*
 * Sealed hierarchy of flows. DriverLicense defaults to the taxpayer with no scan model.
 */
package com.intuit.turbotaxuniversal.navigation

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

/**
* Types of Flows.
*/
sealed class Flow {
    data class DriverLicense(val isTaxPayer: Boolean = true, val idCardScanModel: IDCardScanModel? = null) : Flow()
}
