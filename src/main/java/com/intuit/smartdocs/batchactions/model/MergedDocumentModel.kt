/*
 * Holds what a merge needs: the Source documents to combine, the new document's name, optional
 * description, orientation, page-size and type pairs, and size retention.
 */
package com.intuit.smartdocs.batchactions.model

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

data class MergedDocumentModel(
    var documentList: List<Source>, //List of obj needed to merge
    var documentName: String,
    var documentDescription: String?,
    var orientation: String,
    var retainOriginalSize: Boolean = true,
    var pageSizeInfo: Pair<String, String>,
    var documentTypeInfo: Pair<String, String>
)
