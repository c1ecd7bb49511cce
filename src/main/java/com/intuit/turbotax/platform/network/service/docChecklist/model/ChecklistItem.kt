/*
 * One checklist entry parsed by Moshi, with the JSON "name" field read into a DocumentType and its
 * attached documents held as SupportingItem values.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.model

import com.squareup.moshi.Json

data class ChecklistItem(
    val checkListItemId: String?,
    @Json(name = "name")
    val documentType: DocumentType,
    val customDisplayName: String?,
    val description: String,
    val deleted: Boolean,
    val status: String,
    val derived: Boolean,
    val category: String?,
    val supportingItems: List<SupportingItem>
)
