package com.intuit.triton.viewmodels

/**
 * Does nothing when no event id is found; otherwise older messages are requested before that
 * event.
 */
internal suspend fun ChatViewModel.loadBeforeMessages(items: List<UiModel>) {
    // The event id is looked up even when no acknowledged message exists
    items.firstOrNull { isMessageBackendAcknowledged(it) }.let { getMessageEventId(it) }?.let { eventId ->
        callBackend { repository.getBeforeMessages(eventId) }
    }
}
