package com.intuit.smartdocs.batchactions.model

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

/**
 * Outcome of a batch delete: how many items were asked for, how many failed (with their sources,
 * for a retry) and the ids of the entities that were deleted.
 */
data class BatchDeleteItem(
    val isSuccess: Boolean,
    val totalNumOfItems: Int,
    val failedCount: Int,
    val failedEntities: List<Source> = emptyList(),
    val deletedEntityIdList: List<String> = emptyList(),
)
