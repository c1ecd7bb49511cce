/*
 * Defines an external source of chat data. It sends a message and returns a GenUX payload, and it
 * fetches events before or after a cursor or for a given sandbox. It also receives notifications
 * of chat events and failed sends. Those notification methods have empty default bodies, so an
 * implementer only has to supply the four data methods.
 */
package com.intuit.triton.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.model.Event
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.Message
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.genUX.GenUXPayload

interface IExternalDataProvider {
    suspend fun sendMessage(message: String): ResultWrapper<GenUXPayload, HttpError>
    suspend fun getMessagesBefore(beforeId: String, limit: Int): ResultWrapper<List<Event>, HttpError>
    /**
     * Takes an offset in addition to the limit, which getMessagesBefore does not.
     */
    suspend fun getMessagesAfter(afterId: String, limit: Int, offset: Int): ResultWrapper<List<Event>, HttpError>
    suspend fun getMessages(sandbox: ISandbox): ResultWrapper<List<Event>, HttpError>

    /**
     * Notifications of the chat's events to the provider; a provider that does not follow them
     * keeps these defaults, which ignore the event.
     */
    suspend fun conversationEventReceived(event: Event) {}
    suspend fun sessionEndEventReceived(event: Event) {}
    suspend fun sessionEndEventReceivedAcknowledgement(event: Event) {}
    suspend fun sessionEndFail(event: Event) {}
    suspend fun welcomeMessageDelivered(event: Event) {}
    suspend fun otherEventReceived(event: Event) {}
    suspend fun onMessageSendFailed(message: Message) {}
}
