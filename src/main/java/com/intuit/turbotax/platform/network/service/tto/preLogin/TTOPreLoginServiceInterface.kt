package com.intuit.turbotax.platform.network.service.tto.preLogin

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SRSPreviewResponse
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateResponse

/**
 * Interface for the Turbotax Online Service
 */
interface TTOPreLoginServiceInterface {

    /**
     * [sessionPreview] Preview an SRS (Simplified Routing Service) session)
     */
    fun sessionPreview(
            userId: String,
            alias: String,
            customerSource: String,
            swimlane: String?,
            version: String?,
            timezone: String?,
            completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit,
            failure: (NetworkCallFailure) -> Unit,
            logComponent: String)


    /**
     * [sessionCreate] Create an SRS (Simplified Routing Service) session for routing)
     */
    fun sessionCreate(
            authId: Long,
            productId: Int,
            customerSource: String,
            alias: String,
            version: String,
            swimlane: String,
            abtest: String,
            timezone: String,
            completion: (NetworkCallSuccess<SessionCreateResponse>) -> Unit,
            failure: (NetworkCallFailure) -> Unit,
            logComponent: String)



}
