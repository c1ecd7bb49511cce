/*
 * Defines the callback-based contract for fetching a document checklist: the caller supplies the
 * query values, a success callback for the parsed checklist, a failure callback and a log
 * component label.
 */
package com.intuit.turbotax.platform.network.service.docChecklist

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist

interface DocumentChecklistServiceInterface {

    fun getDocumentCheckList(
        taxYear: Int,
        returnType: String,
        forceRefresh: Boolean,
        completion: (NetworkCallSuccess<DocumentChecklist>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
