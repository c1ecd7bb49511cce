package com.intuit.smartdocs.batchactions.model

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

/**
 * Outcome of a batch update (share with expert): how many items were asked for, how many failed
 * (with their sources) and the ids of the entities that were updated.
 */
data class BatchUpdateItem(
    val isSuccess: Boolean,
    val totalNumOfItems: Int,
    val failedCount: Int,
    val failedEntities: List<Source> = emptyList(),
    val updatedEntityIdList: List<String> = emptyList(),
)
