package com.intuit.turbotax.platform.network.service.txo

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.txo.model.OnboardingDataModel

/**
 * Results come back through callbacks rather than a return value, so callers must handle both
 * completion and failure.
 */
interface TxoServiceInterface {

    /**
     * Updates a taxpayer's taxcaster data.
     *
     * @param tkeRoutingInfo     Routing info for the tke cookie
     * @param ttoRoutingInfo     Routing info for the tto cookie
     * @param taxYear            The taxYear
     * @param onboardingData     The IT APP answers
     * @param hasSession         Whether or not the user has a tto session
     * @param hasConsentToUseTaxCasterData Whether or not the user has consent to use the returned domain blob
     * @param completion         A service call success handler.
     * @param failure            A service call failure handler.
     * @param logComponent       Pass the log component to be used in the service
     */
    fun updateTaxTriageProfile(tkeRoutingInfo: String?, ttoRoutingInfo: String?, taxYear: Int, onboardingData: OnboardingDataModel, hasSession: Boolean, hasConsentToUseTaxCasterData: Boolean, completion: (NetworkCallSuccess<String>) -> Unit, failure: (NetworkCallFailure) -> Unit, logComponent: String)
}
