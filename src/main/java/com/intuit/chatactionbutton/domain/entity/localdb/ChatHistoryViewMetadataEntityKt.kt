/*
 * Maps local database document records to the parcelable chat history document view.
 */
@file:JvmName("ChatHistoryViewMetadataEntityKt")

package com.intuit.chatactionbutton.domain.entity.localdb

import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.model.DocumentInfoForICEMessageView

fun Document.toChatHistoryViewDocumentEntity() =
    ChatHistoryViewDocumentEntity(
        documentId, uploadId, name, uploadStatus
    )

/**
 * A null uploadStatus becomes status 0, which is the entity's default status.
 */
fun DocumentInfoForICEMessageView.toChatHistoryViewDocumentEntity() =
    ChatHistoryViewDocumentEntity(
        this.documentId, this.uploadId,
        this.name,
        this.uploadStatus ?: 0
    )
