/*
 * Placeholder read request: all four methods, the single and list fetches plus both parsers, throw
 * NotImplementedError, which extends Error rather than Exception and so escapes catch (e:
 * Exception).
 */
package com.intuit.genericDataLayer.service.rest.unimplementedrequests

import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.GetRestRetrofitRequest

class UnimplementedRestGetRequest<QueryResponseEntity, ResponseEntity, Entity : IdentifiableEntity, API>

    : GetRestRetrofitRequest<QueryResponseEntity, ResponseEntity, Entity, API> {
    override fun makeGetRequest(
        api: API,
        queryParameters: Map<String, Any>
    ): ErrorHandlingCall<ResponseEntity> {
        throw NotImplementedError("Not implemented get request")
    }

    /**
     * Throws before looking at any argument, so even an empty filter list with a null search and
     * sort fails.
     */
    override fun makeGetListRequest(
        api: API,
        searchQuery: String?,
        sortBy: SortBy?,
        filterBy: List<FilterBy>
    ): ErrorHandlingCall<QueryResponseEntity> {
        throw NotImplementedError("Not implemented get request")
    }

    override suspend fun parseGetResponseToEntity(response: ErrorHandlingCall<ResponseEntity>?): Entity {
        throw NotImplementedError("Not implemented get request")
    }

    /**
     * Although declared suspend, it throws at once without suspending; callers get the error,
     * never an empty list.
     */
    override suspend fun parseQueryResponseToEntity(response: ErrorHandlingCall<QueryResponseEntity>?): List<Entity> {
        throw NotImplementedError("Not implemented get request")
    }
}
