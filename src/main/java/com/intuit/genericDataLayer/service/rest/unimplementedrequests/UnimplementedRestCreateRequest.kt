/*
 * Placeholder create request: both methods throw NotImplementedError, so a data layer wired with
 * it fails on any create attempt. NotImplementedError is an Error, not an Exception, so a catch
 * (e: Exception) block will not intercept it.
 */
package com.intuit.genericDataLayer.service.rest.unimplementedrequests

import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.CreateRestRetrofitRequest

class UnimplementedRestCreateRequest<NetworkEntity, Entity : IdentifiableEntity, API>
    : CreateRestRetrofitRequest<NetworkEntity, Entity, API> {
    override fun makeCreateRequest(
        api: API,
        createdEntity: Entity
    ): ErrorHandlingCall<NetworkEntity> {
        throw NotImplementedError("Not implemented create request")
    }

    override suspend fun parseCreateResponseToEntity(response: ErrorHandlingCall<NetworkEntity>?): Entity {
        throw NotImplementedError("Not implemented create request")
    }

}
