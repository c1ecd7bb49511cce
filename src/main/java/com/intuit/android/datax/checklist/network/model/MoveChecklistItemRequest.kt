package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Move checklist item request wrapper
 */
@JsonClass(generateAdapter = true)
data class MoveChecklistItemRequest(
    @Json(name = "documentId")
    private val documentId: String,
    @Json(name = "fromCheckListItemId")
    private val fromCheckListItemId: String,
    @Json(name = "toCheckListItemId")
    private val toCheckListItemId: String?,
    @Json(name = "taxSituation")
    private val taxSituation: String?
)
