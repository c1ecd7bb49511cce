/*
 * Read contract with two paths: makeGetRequest and parseGetResponseToEntity yield one Entity from
 * a parameter map, while makeGetListRequest and parseQueryResponseToEntity yield a List from
 * search, sort and filters; each parser also accepts null.
 */
package com.intuit.genericDataLayer.service.rest.interfaces

import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall

interface GetRestRetrofitRequest<QueryResponseEntity, ResponseEntity, Entity : IdentifiableEntity, API> {
    fun makeGetRequest(api: API, queryParameters: Map<String, Any>): ErrorHandlingCall<ResponseEntity>

    /**
     * searchQuery and sortBy may be null, but filterBy may not, so a request with no filtering
     * passes an empty list.
     */
    fun makeGetListRequest(
        api: API,
        searchQuery: String?,
        sortBy: SortBy?,
        filterBy: List<FilterBy>,
    ): ErrorHandlingCall<QueryResponseEntity>

    suspend fun parseGetResponseToEntity(response: ErrorHandlingCall<ResponseEntity>?): Entity
    suspend fun parseQueryResponseToEntity(response: ErrorHandlingCall<QueryResponseEntity>?): List<Entity>
}
