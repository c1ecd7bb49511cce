/*
 * A document attached to a checklist item, holding its type, id, optional name and creation date,
 * all as strings.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.model

data class SupportingItem(
    val documentType: String,
    val documentId: String,
    val documentName: String?,
    val createDate: String
)
