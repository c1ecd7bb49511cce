/*
 * Contract for logging chat action button lifecycle and ICE message events. Only the edit and
 * preview methods accept a nullable eventId, which the implementation logs as an empty string when
 * it is null.
 */
package com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton

internal interface IChatActionButtonLogging {

    fun logWidgetInitialise()

    fun logTritonLoadComplete()

    fun logSendMessageToIce(sessionId: Long, noOfDocs: Int)

    fun logEventIdReceivedFromIce(sessionId: Long, eventId: String, noOfDocs: Int)

    fun logEditMessageToIce(sessionId: Long, eventId: String?, noOfDocs: Int)

    fun logEditEndedReceivedFromIce(sessionId: Long, eventId: String?, noOfDocs: Int, status: Boolean)

    fun logGetPreviewCalled(eventId: String?, sessionId: Long, metaData: String)

    fun logGetExtensionViewCalled()

}
