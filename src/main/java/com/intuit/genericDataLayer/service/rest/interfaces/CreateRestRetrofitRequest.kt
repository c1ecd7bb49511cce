/*
 * Two-step create contract: makeCreateRequest builds an ErrorHandlingCall from the API and the new
 * entity, and parseCreateResponseToEntity turns that call, or null, into the resulting Entity.
 */
package com.intuit.genericDataLayer.service.rest.interfaces

import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall

interface CreateRestRetrofitRequest<ResponseEntity, Entity : IdentifiableEntity, API> {

    fun makeCreateRequest(api: API, createdEntity: Entity): ErrorHandlingCall<ResponseEntity>

    suspend fun parseCreateResponseToEntity(response: ErrorHandlingCall<ResponseEntity>?): Entity
}
