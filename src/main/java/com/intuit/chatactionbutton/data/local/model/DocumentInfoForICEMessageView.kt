package com.intuit.chatactionbutton.data.local.model

/**
 * uploadId is the only required non-null key; uploadStatus defaults to 0, the UPLOADING value.
 */
data class DocumentInfoForICEMessageView(
    val iceEventId: String? = null,
    val documentId: String?,
    val uploadId: String,
    val hasShownFailedToast: Boolean = false,
    val note: String? = null,
    val name: String?,
    val uploadStatus: Int = 0
)
