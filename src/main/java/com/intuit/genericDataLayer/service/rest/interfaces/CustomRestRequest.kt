/*
 * Free-form request contract: makeCustomRequest builds an unwrapped ResponseEntity from a
 * parameter map, and parseResponseToEntity maps it, or null, to T.
 */
package com.intuit.genericDataLayer.service.rest.interfaces

interface CustomRestRequest<T, ResponseEntity, API> {

    fun makeCustomRequest(
        api: API,
        requestParameters: Map<String, Any>,
    ): ResponseEntity

    suspend fun parseResponseToEntity(response: ResponseEntity?): T
}
