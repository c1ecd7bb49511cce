/*
 * Passes a deeplink's event type and value to an optional callback; with no callback, nothing
 * happens.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.player.events.EventData

internal fun ChatViewModel.dispatchDeeplinkEvent(
    onDeeplink: ((String, String) -> Unit)?,
    eventData: EventData,
    eventValue: String
) {
    onDeeplink?.invoke(eventData.type, eventValue)
}
