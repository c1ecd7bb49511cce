/*
 * Contract for sending one text message and getting back a GenUX reply or an HttpError.
 */
package com.intuit.triton.network.data

import com.intuit.triton.model.HttpError
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.genUX.GenUXPayload

interface IGenOSNetworkDataProvider {
    suspend fun sendMessage(
        message: String
    ): ResultWrapper<GenUXPayload, HttpError>
}
