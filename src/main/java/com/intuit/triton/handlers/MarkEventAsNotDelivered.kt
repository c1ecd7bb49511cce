/*
 * Copies a pending message with NOT_DELIVERED status, flags it as the last item and inserts it
 * through the dao. A null message skips the insert, but the debug log still runs.
 */
package com.intuit.triton.handlers

import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import timber.log.Timber

internal suspend fun markEventAsNotDelivered(pendingMessage: Message?, tritonEventHandler: TritonEventHandler) {
    val message = pendingMessage?.copy(deliveryStatus = MessageStatus.NOT_DELIVERED)
    if (message != null) {
        message.isLastItem = true
        tritonEventHandler.dao.insert(message)
    }
    Timber.d("ProcessingIndicator: _showProcessingIndicator: false, TIMEOUT. inserting updated event in DB with status: ${message?.deliveryStatus}")
}
