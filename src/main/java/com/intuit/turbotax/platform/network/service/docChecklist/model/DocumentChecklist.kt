/*
 * Top-level checklist result: the tax year, item and completion counts, and the entries.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.model

data class DocumentChecklist(
    val taxYear: String,
    val numberItems: Int,
    val numberCompleted: Int,
    val checklist: List<ChecklistItem>
)
