/*
 * Forwards skip-flag writes and state ID reads straight to the injected StateIdDataModel, adding
 * no caching or logic of its own.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotaxuniversal.driverlicense.StateIdDataModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

class StateIdScanPromptRepository constructor(
    private val model: StateIdDataModel
) {

    fun setStateIdFlowWasSkipped(skipped: Boolean) {
        model.setStateIdFlowWasSkipped(skipped)
    }

    fun getStateIdData(): IDCardScanModel? = model.getStateIdData()
}
