package com.intuit.genericDataLayer.service

import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

/**
 * The CRUD operations that the generic REST and GraphQL services offer for one entity type.
 *
 * @param Entity the entity model
 * @param NetworkEntity the type of the service's raw responses
 * @param QueryResponseObject the type of the raw response of a list query
 */
interface ServiceInterface<Entity : IdentifiableEntity, NetworkEntity, QueryResponseObject> {

    /** The entity that the query parameters (e.g. its id) select, or null when there is none. */
    suspend fun get(queryParameter: Map<String, Any>): Entity?

    /** The entities matching the search text and filters, in the given order. */
    suspend fun queryList(searchQuery: String?, sortBy: SortBy, filterBy: List<FilterBy>): List<Entity>

    /** Stores a new entity and returns it as the server stored it. */
    suspend fun create(entity: Entity): Entity

    /** Stores the changes of an entity and returns it as the server stored it. */
    suspend fun update(entity: Entity): Entity

    /** Deletes the entity with this id; true when it was deleted. */
    suspend fun delete(entityId: String): Boolean
}
