/*
 * Declares suspending registry lookups: an idx3 registry by document type, a non-idx3 registry by
 * numeric entity id, and an entity id by document type.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.intuit.smartdocs.widgets.review.response.EntityIdResponse
import com.intuit.smartdocs.widgets.review.response.Idx3RegistryResponse
import com.intuit.smartdocs.widgets.review.response.NonIdx3RegistryResponse

interface RegistryApi {

    suspend fun getIdx3RegistryResponse(documentType: String) : Idx3RegistryResponse

    suspend fun getNonIdx3RegistryResponse(entityId: Int) : NonIdx3RegistryResponse

    suspend fun getEntityId(documentType: String) : EntityIdResponse
}
