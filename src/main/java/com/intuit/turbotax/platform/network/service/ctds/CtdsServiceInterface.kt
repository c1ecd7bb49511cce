/*
 * Callback-based contract for fetching and storing RaceModeModel data for a tax year, where each
 * result arrives through either completion or failure and logComponent is passed along to the
 * call's logging.
 */
package com.intuit.turbotax.platform.network.service.ctds

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel

interface CtdsServiceInterface {
    fun getRaceModeData(
        taxYear: String,
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    fun setRaceModeData(
        taxYear: String,
        data: RaceModeModel,
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
