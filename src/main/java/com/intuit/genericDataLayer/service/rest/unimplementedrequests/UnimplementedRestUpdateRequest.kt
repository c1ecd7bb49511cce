/*
 * Placeholder update request: makeUpdateRequest and parseUpdateResponseToEntity both throw
 * NotImplementedError, an Error rather than an Exception, so generic Exception handlers around an
 * update will not catch it.
 */
package com.intuit.genericDataLayer.service.rest.unimplementedrequests

import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.UpdateRestRetrofitRequest

class UnimplementedRestUpdateRequest<NetworkEntity, Entity : IdentifiableEntity, API>
    : UpdateRestRetrofitRequest<NetworkEntity, Entity, API> {

    override fun makeUpdateRequest(
        api: API,
        updatedEntity: Entity
    ): ErrorHandlingCall<NetworkEntity> {
        throw NotImplementedError("Not implemented update request")
    }

    /**
     * A null response also throws instead of yielding an entity.
     */
    override suspend fun parseUpdateResponseToEntity(responseEntity: ErrorHandlingCall<NetworkEntity>?): Entity {
        throw NotImplementedError("Not implemented update request")
    }
}
