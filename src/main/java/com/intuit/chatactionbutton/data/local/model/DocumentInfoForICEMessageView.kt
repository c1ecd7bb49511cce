package com.intuit.chatactionbutton.data.local.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * uploadId is the key of a document; uploadStatus reads as 0, the UPLOADING value, when absent.
 * DocumentDao.getInfoForICEMessage's columns leave uploadId, hasShownFailedToast and uploadStatus
 * out, so Room hands them as null.
 */
@DatabaseView("SELECT session_metadata.ice_event_id AS iceEventId, document_id, upload_id AS uploadId, has_shown_failed_toast AS hasShownFailedToast, note, name, upload_status AS uploadStatus FROM session_metadata INNER JOIN document_info ON session_metadata.chat_session_id = document_info.session_id")
data class DocumentInfoForICEMessageView(
    val iceEventId: String? = null,
    @ColumnInfo(name = "document_id")
    val documentId: String?,
    val uploadId: String?,
    val hasShownFailedToast: Boolean? = false,
    val note: String? = null,
    val name: String?,
    val uploadStatus: Int? = 0
)
