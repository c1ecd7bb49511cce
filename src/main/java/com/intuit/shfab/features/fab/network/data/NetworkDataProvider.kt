/*
 * Abstracts the expert wait-time request so that callers receive a ChannelsResponsePayload or an
 * HttpError wrapped in ResultWrapper. FabNetworkDataProvider implements it.
 */
package com.intuit.shfab.features.fab.network.data

import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.response.ChannelsResponsePayload

interface NetworkDataProvider {
    /* [GET] Expert wait time
     */
    suspend fun getExpertWaitTime(channelsRequestPayload: ChannelsRequestPayload): ResultWrapper<ChannelsResponsePayload, HttpError>
}
