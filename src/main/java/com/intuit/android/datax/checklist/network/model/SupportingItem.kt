package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Supporting document of a checklist item
 */
@JsonClass(generateAdapter = true)
data class SupportingItem (
    @Json(name = "documentType")
    val documentType: String,
    @Json(name = "documentId")
    val documentId: String,
    @Json(name = "documentName")
    val documentName: String? = null,
    @Json(name = "createDate")
    val createDate: String? = null
)
