package com.intuit.smartdocs.folderdownload.model

/**
 * Plain pair of an entity's id and name, both optional.
 */
data class EntityMetaData(
    val entityId: String? = null,
    val entityName: String? = null
)
