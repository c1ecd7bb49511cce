package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Checklist api response wrapper
 */
@JsonClass(generateAdapter = true)
data class ChecklistResponse (
    @Json(name = "taxYear")
    val taxYear: String,
    @Json(name = "numberItems")
    val numberItems: Int,
    @Json(name = "numberCompleted")
    val numberCompleted: Int,
    @Json(name = "checklist")
    val checklist: List<ChecklistItem>
)
