package com.intuit.genericDataLayer.interfaces

/**
 * An entity that the data layer services can address by id, e.g. for delete(entityId). The id is
 * null for an entity that the server has not stored yet.
 */
interface IdentifiableEntity {
    val entityId: String?
}
