/*
 * Converts a local Document record into a DocumentEntity.
 */
@file:JvmName("DocumentEntityKt")

package com.intuit.chatactionbutton.domain.entity.localdb

import com.intuit.chatactionbutton.data.local.entities.Document

/**
 * Each argument reads the receiver's property of the same name, so adding a field needs a matching
 * line here.
 */
internal fun Document.toDocumentEntity(): DocumentEntity =
    DocumentEntity(
        sessionId = sessionId,
        uploadId = uploadId,
        documentId = documentId,
        name = name,
        type = type,
        size = size,
        uploadStatus = uploadStatus,
        iceUpdateStatus = iceUpdateStatus,
        error = error
    )
