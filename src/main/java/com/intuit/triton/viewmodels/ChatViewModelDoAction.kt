/*
 * Sends a clicked beacon carrying the action's data, but only for the ApolloFeedback action; every
 * other action is ignored.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.player.events.ActionDelegateData

internal suspend fun ChatViewModel.handleDoActionCallback(
    actionDelegateData: ActionDelegateData
) {
    if ("ApolloFeedback" == actionDelegateData.action) {
        repository.sendBeacon(AnalyticsEvents.EventName.Clicked, additionalInfo = actionDelegateData.data)
    }
}
