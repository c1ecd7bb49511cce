/*
 * Sends a PII submission as a "pii_submitted" event through the network data provider and records
 * the outcome. On success the message is stored as the just-delivered last message and the
 * customer-interaction timer ends with SUCCESS. Any error result or non-cancellation exception
 * goes to the repository's secure-send failure handler with the pending message and logging
 * inputs.
 */
package com.intuit.triton.repository

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Component
import com.intuit.triton.model.Content
import com.intuit.triton.model.Event
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.ReadStatus
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.User
import com.intuit.triton.securesend.PiiType
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

suspend fun sendSecureMessageApiEvent(
    repository: TritonChatRepository,
    existingId: String?,
    piiType: PiiType,
    piiJsonData: String,
    channel: Channel
): Boolean {
    // Reusing existingId keeps a retried send on the same delivery and request id; otherwise a
    // fresh UUID fills both.
    val deliveryId = existingId ?: UUID.randomUUID().toString()
    val event = Event(
        deliveryId = deliveryId,
        content = Content(
            "${piiType.type} data",
            listOf(Component(type = "pii", data = piiJsonData, subType = piiType.info))
        ),
        eventGeneratedTimestamp = System.currentTimeMillis(),
        eventType = "pii_submitted",
        user = User(repository.inputParams.authId),
        requestId = deliveryId,
        groupId = repository.inputParams.groupId,
        source = "android",
    )
    // Local message in SENDING state, already marked read; it is the base for both the success
    // update and the failure handler.
    val responseId = event.toMessage(MessageType.USER, status = MessageStatus.SENDING, readStatus = ReadStatus.read)
    val metaData = EventsMetadata(
        workflowName = repository.inputParams.workflowId, userJourneyId = UUID.randomUUID().toString()
    )
    val inputParam = mutableMapOf<String, Any>(
        "deliveryId" to (event.deliveryId as Any), "piiType" to piiType, "eventsMetadata" to metaData
    )
    try {
        val response = repository.networkDataProvider.secureSendMessage(event, channel.id)
        return when (response) {
            is ResultWrapper.Success -> {
                val msgToUpdate = responseId.copy(
                    content = response.value.content?.text ?: responseId.content,
                    createDate = response.value.createDate,
                    status = MessageStatus.JUST_DELIVERED,
                    isLast = true
                )

                // Ordered before the insert so this update cannot touch the new message, which is
                // stored with isLast set to true.
                repository.dao.updateOtherLastFlagToFalse()
                repository.dao.insert(msgToUpdate)

                repository.endTimesCustomerInteraction(
                    "triton_android_secure_send_message",
                    CIStatus.SUCCESS
                )
                true
            }

            is ResultWrapper.Error, is ResultWrapper.RecoverableError, is ResultWrapper.NetworkError -> {
                // The failure handler's Boolean becomes this function's result for these cases.
                repository.handleSecureSendApiFailure(responseId, inputParam)
            }

        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation still propagates; every other
        // throwable goes to the failure handler and yields false.
        if (e is CancellationException) throw e
        repository.handleSecureSendApiFailure(responseId, inputParam)
        return false
    }
}
