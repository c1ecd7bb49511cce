/*
 * Forwards each call of the StateIdScanPrompt contract to the shared AppDataModel, so the scanned
 * ID model and the skipped flag live there and not in this class.
 */
package com.intuit.turbotaxuniversal.driverlicense

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

class StateIdDataModel(private val appDataModel: AppDataModel) : StateIdScanPrompt {

    override fun setStateIdFlowWasSkipped(flowSkipped:Boolean){
        appDataModel.setStateIdFlowWasSkipped(flowSkipped)
    }

    override fun getStateIdData(): IDCardScanModel? {
        return appDataModel.stateIdData
    }

    override fun setStateIdData(idCardScanModel: IDCardScanModel?) {
        appDataModel.stateIdData = idCardScanModel
    }
}
