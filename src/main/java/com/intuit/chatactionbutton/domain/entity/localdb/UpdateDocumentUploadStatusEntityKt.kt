/*
 * Turns an upload-status update entity into UpdateDocumentUploadStatusParameters.
 */
@file:JvmName("UpdateDocumentUploadStatusEntityKt")

package com.intuit.chatactionbutton.domain.entity.localdb

import com.intuit.chatactionbutton.data.parameters.local.UpdateDocumentUploadStatusParameters

/**
 * Fields map one to one, so a defaulted sessionId of -1 passes through as -1.
 */
internal fun UpdateDocumentUploadStatusEntity.toParameters(): UpdateDocumentUploadStatusParameters =
    UpdateDocumentUploadStatusParameters(
        sessionId = sessionId,
        currentStatus = currentStatus,
        newStatus = newStatus
    )
