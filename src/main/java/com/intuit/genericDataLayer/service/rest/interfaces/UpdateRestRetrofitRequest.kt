/*
 * Update contract: makeUpdateRequest builds an ErrorHandlingCall from the changed entity, and
 * parseUpdateResponseToEntity converts that call, or null, back into an Entity.
 */
package com.intuit.genericDataLayer.service.rest.interfaces

import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall

interface UpdateRestRetrofitRequest<ResponseEntity, Entity : IdentifiableEntity, API> {

    fun makeUpdateRequest(api: API, updatedEntity: Entity): ErrorHandlingCall<ResponseEntity>
    suspend fun parseUpdateResponseToEntity(responseEntity: ErrorHandlingCall<ResponseEntity>?): Entity
}
