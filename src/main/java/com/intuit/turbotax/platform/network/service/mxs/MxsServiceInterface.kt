/*
 * Results arrive through the completion or failure callbacks instead of a return value. The
 * request needs only an auth ID, and logComponent is passed along with it.
 */
package com.intuit.turbotax.platform.network.service.mxs

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompletePredictionModel

/**
 * Methods for retrieving the time-to-complete prediction
 */
interface MxsServiceInterface {
    fun timeToComplete(
        authId: String,
        completion: (NetworkCallSuccess<TimeToCompletePredictionModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent:String
    )
}
