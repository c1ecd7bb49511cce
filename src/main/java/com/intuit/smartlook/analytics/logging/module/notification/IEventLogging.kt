/*
 * Declares the three event-handling log calls that EventsLogging implements.
 */
package com.intuit.smartlook.analytics.logging.module.notification

interface IEventLogging {

    fun logEventReceived(payload: String?)
    fun logEventReceivedActionType(actionType: String)
    fun logInvalidActionReceived()
}
