/*
 * Delete contract: makeDeleteRequest builds a call from the entity id alone, and
 * parseDeleteResponse reduces that call, or null, to a Boolean rather than an entity.
 */
package com.intuit.genericDataLayer.service.rest.interfaces

import com.intuit.genericDataLayer.service.ErrorHandlingCall

interface DeleteRestRetrofitRequest<ResponseEntity, API> {

    fun makeDeleteRequest(api: API, entityId: String): ErrorHandlingCall<ResponseEntity>
    suspend fun parseDeleteResponse(responseEntity: ErrorHandlingCall<ResponseEntity>?): Boolean
}
