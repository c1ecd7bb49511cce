package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Import checklist item request wrapper
 */
@JsonClass(generateAdapter = true)
data class ImportChecklistItemRequest(
    @Json(name = "documentId")
    val documentId: String,
    @Json(name = "toCheckListItemId")
    val toCheckListItemId: String
)
