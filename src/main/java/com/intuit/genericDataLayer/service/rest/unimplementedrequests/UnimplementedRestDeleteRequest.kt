/*
 * Placeholder delete request whose two methods always throw NotImplementedError, an Error subtype
 * that catch blocks written for Exception do not trap.
 */
package com.intuit.genericDataLayer.service.rest.unimplementedrequests

import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.DeleteRestRetrofitRequest

class UnimplementedRestDeleteRequest<NetworkEntity, API>
    : DeleteRestRetrofitRequest<NetworkEntity, API>
{
    override fun makeDeleteRequest(api: API, entityId: String): ErrorHandlingCall<NetworkEntity> {
        throw NotImplementedError("Not implemented delete request")
    }

    /**
     * A null response also throws, so callers never receive false from this class.
     */
    override suspend fun parseDeleteResponse(responseEntity: ErrorHandlingCall<NetworkEntity>?): Boolean {
        throw NotImplementedError("Not implemented delete request")
    }
}
