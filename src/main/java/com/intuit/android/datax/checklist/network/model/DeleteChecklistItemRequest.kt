package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Delete checklist item request wrapper
 */
@JsonClass(generateAdapter = true)
class DeleteChecklistItemRequest (
    @Json(name = "checkListItemId")
    val checkListItemId: String
)
