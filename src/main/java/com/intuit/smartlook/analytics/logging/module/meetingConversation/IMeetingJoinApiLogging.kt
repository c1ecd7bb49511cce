/*
 * Declares the logging hooks for triggering a meeting join and for the outcomes of the
 * active-conversations lookup.
 */
package com.intuit.smartlook.analytics.logging.module.meetingConversation

interface IMeetingJoinApiLogging {
    fun logMeetingJoinTriggered(param: String)
    fun logMeetingJoinTriggeredViaExternalAction(convId: String?)
    fun logActiveConversationsApiError(error: String)
    fun logActiveConversationsHasNullConversationId()
    fun logNoActiveConversationsAvaliable()
}
