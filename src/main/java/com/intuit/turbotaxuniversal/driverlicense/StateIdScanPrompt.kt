/*
 * Contract for storing scanned state ID data and recording whether its flow was skipped.
 */
package com.intuit.turbotaxuniversal.driverlicense

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

interface StateIdScanPrompt {
    fun setStateIdFlowWasSkipped(flowSkipped:Boolean)

    fun getStateIdData(): IDCardScanModel?
    fun setStateIdData(idCardScanModel: IDCardScanModel?)

}
