/*
 * Converts upload progress updates into upload-action DocumentApiState events and passes them to
 * the widget's status receiver.
 */
package com.intuit.smartdocs.widgets

import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.smartdocs.largefilesupport.model.UploadInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each [UploadInfo] update with a non-zero id to [IDocSvcStatusReceiver.apiProgress].
 * An uploaded file is always reported at 100 percent.
 */
internal class UploadDocumentsWidgetProgressCollector(
    private val widget: UploadDocumentsWidget
) : FlowCollector<UploadInfo> {

    override suspend fun emit(value: UploadInfo) {
        // Updates carrying id 0 are dropped before the receiver is read.
        if (value.id == 0) return
        val receiver = widget.docSvcStatusReceiver
        // Other statuses pass value.progress through as is, so a 42 percent update is reported as
        // 42.
        val pct = if (DocumentApiStatus.UPLOAD_UPLOADED == value.status) 100 else value.progress
        // Status and docId are copied through, so the receiver can match the event to its
        // document.
        receiver.apiProgress(
            DocumentApiState(
                documentStateType = DocumentStateType.UPLOAD_ACTION,
                id = value.id,
                name = value.name,
                documentApiStatus = value.status,
                progressPercent = pct,
                docId = value.docId
            )
        )
    }
}
